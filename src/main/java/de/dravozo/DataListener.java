package de.dravozo;

/**
 * A listener for data objects sent by the server.
 */
public interface DataListener {

    /**
     * This method will be called for each data object delivered to this listener.
     * 
     * @param dataObject
     *            the received data object
     */
    public void onData(DataObject dataObject);

    /**
     * This method will be called if an error occurred while receiving or processing data.
     * 
     * @param exception
     *            the error
     */
    public void onDataError(Exception exception);
}
