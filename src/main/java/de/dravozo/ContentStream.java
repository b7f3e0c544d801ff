package de.dravozo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class represents additional data content with a content type info.
 * It can be constructed from a byte array or from a stream.
 */
public class ContentStream {

    /**
     * Only one of content and contentStream is set at construction. Once a stream has been read to
     * the end, content holds its bytes and contentStream is null.
     */
    private byte[] content;
	private final String contentType;
    private InputStream contentStream;

    /**
     * Creates a new instance of a content stream.
     * The content will be copied.
     * The content and the content type may not be null.
     * 
     * @param content the content to uses.
     * @param contentType the type of content.
     * @throws IllegalArgumentException if the content or the content type is null.
     */
    public ContentStream(byte[] content, String contentType) throws IllegalArgumentException {
        if (content == null)
            throw new IllegalArgumentException("The content can not be empty");
        if (contentType == null)
        	throw new IllegalArgumentException("The content type can not be empty");
        
        //Copy the content
        this.content = content.clone();
        this.contentType = contentType;
        this.contentStream = null;
    }

    /**
     * Creates an instance of a content stream using the given stream.
     * 
     * @param contentStream the stream to use.  
     * @param contentType the type of the contentStream.
     * @throws IllegalArgumentException if one of the arguments are null.
     */
    public ContentStream(InputStream contentStream, String contentType) throws IllegalArgumentException {
        if (contentStream == null)
            throw new IllegalArgumentException("The content stream can not be empty");
    	if (contentType == null)
        	throw new IllegalArgumentException("The content type can not be empty");
        
        this.content = null;
        this.contentType = contentType;
        
        this.contentStream = contentStream;
    }
    /**
     * Returns the content type.
     * 
     * @return the content type
     */
    public String getType() {
        return contentType;
    }

    /**
     * Returns the content. A stream is read completely and closed on first call.
     * 
     * @return the content as byte array, or null if reading the stream failed
     */
    public byte[] getContent() {
    	// The stream is drained in reads of up to 1024 bytes; a 2500-byte stream takes at least
    	// three reads before read returns -1.
    	if(content == null){
    		try{
    			final byte[] buf = new byte[1024]; 
    			final ByteArrayOutputStream hb = new ByteArrayOutputStream(); 
    			while(true){
    				final int l = contentStream.read(buf);
    				
    				if(l < 0){
    					this.content = hb.toByteArray();
    					try{
    						// Close errors are ignored; the bytes already read are kept.
    						contentStream.close();
    					}
    					catch (Exception e) {}
    					this.contentStream = null;
    					break;
    				}
    				hb.write(buf, 0, l);
    			}
    		}
    		catch(IOException e){
    			// Nothing is cached on a read error, so a later call reads again from the stream's
    			// current position.
    			return null;
    		}
    	}
        return content;
    }
	

    /**
     * Returns the content as stream. If the content is a byte[] then a ByteArrayInputStream will be returned.
     * 
     * @return the content stream
     */
	public InputStream getContentStream(){
		// Byte content gives a new stream from the start on every call. A stream-backed instance
		// returns the same stream each time.
		if(content != null){
			return new ByteArrayInputStream(content);
		}
		else{
			return contentStream;
		}
	}
	
    /**
     * Returns the length of the content in bytes.
     * 
     * @return the content length. If the length is not available -1 will returned (For example by streams).
     */
    public int getLength() {
        // Returns -1 until getContent has read a stream, and the byte count after that.
        return content != null ? content.length : -1;
    }
	
}
