/*
 * Holds a url string with a kind code for function or object and a subscribed flag, all fixed at
 * construction. The static isMatch tests any url string against a pattern with '*' wildcards and
 * does not depend on an instance. equals and hashCode cover all three fields.
 */
package de.dravozo;

/**
 * Der Vorgabewert für isSubscribed ist "false"
 *
 */
public class Url {
	
	/**
	 * Kind codes stored in type; toString names only these two values and prints nothing after
	 * "type=" for any other.
	 */
	public static final int TYPE_FUNTION = 0;
	public static final int TYPE_OBJECT = 1;

	
	private final int type;
	private final String url;
	private final boolean isSubscribed;
	
	
	public Url(String url, int type, boolean isSubscribed)
	{
		this.url = url;
		this.isSubscribed = isSubscribed;
		this.type = type; 
	}
	
	/**
	 * Defaults to a function url that is not subscribed.
	 */
	public Url(String url) {
		this.url = url;
		this.isSubscribed = false;
		this.type = TYPE_FUNTION;
	}
	
	/**
	 * Picks exactly one rule based on where '*' appears and throws IllegalArgumentException for a
	 * null argument; "*" alone matches everything.
	 */
	public static boolean isMatch(String url, String urlPattern) {
		if (url == null || urlPattern == null) {
			throw new IllegalArgumentException(
					"The parameter url and urlPattern must not be null!");
		}
		if (urlPattern.equals("*")) {
			return true;
		} else if (urlPattern.indexOf('*') == -1) {
			return url.equals(urlPattern);
		} else if (urlPattern.indexOf('*') > 0) {
			return url.startsWith(urlPattern.substring(0,urlPattern.indexOf('*')));
		} else if (urlPattern.lastIndexOf('*') == 0) {
			return url.endsWith(urlPattern.substring(1));
		} else {
			return url.indexOf(urlPattern.substring(1,urlPattern.lastIndexOf('*')))>=0;
		}
	}
	
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return url;
	}
	
	
	
	/**
	 * @return Returns the type.
	 */
	public int getType() {
		return type;
	}
	
	
	/**
	 * @return Returns the isSubscribed.
	 */
	public boolean isSubscribed() {
		return isSubscribed;
	}
	
	public String toString() {
		StringBuffer result = new StringBuffer("[Url: ");
		result.append("url=");
		result.append(getName());
		// The subscribed flag is printed only for object urls.
		if (getType()==TYPE_OBJECT) {
			result.append(", isSubscribed=");
			if (isSubscribed()) 
				result.append("true");
			else
				result.append("false");
		}
		result.append(", type=");
		switch (getType())  {
			case TYPE_OBJECT: result.append("object"); break;
			case TYPE_FUNTION: result.append("function"); break;
			default:
				break;
		}
		result.append("]");
		return result.toString();
	}
	
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// 1231 and 1237 are the values Boolean.hashCode gives for true and false.
		result = prime * result + (isSubscribed ? 1231 : 1237);
		result = prime * result + type;
		result = prime * result + ((url == null) ? 0 : url.hashCode());
		return result;
	}

	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final Url other = (Url) obj;
		if (isSubscribed != other.isSubscribed)
			return false;
		if (type != other.type)
			return false;
		if (url == null) {
			if (other.url != null)
				return false;
		} else if (!url.equals(other.url))
			return false;
		return true;
	}
}
