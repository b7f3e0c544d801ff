/*
 * Wraps an input stream so that, when the class logger allows FINEST, every byte read through
 * getInputStream is also copied into an in-memory buffer. Callers read from getInputStream and
 * then call flushToLogger, which logs the buffered bytes as one FINEST message and empties the
 * buffer.
 */
package de.dravozo.command;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.io.input.TeeInputStream;

public class LogInputStreamManager {
    
    private InputStream inputStream;
    private ByteArrayOutputStream loggingByteArrayOutputStream;
    private static Logger logger;

    public LogInputStreamManager(InputStream inputStream) {
        
        logger = Logger.getLogger(LogInputStreamManager.class.getName());
        
        this.inputStream = inputStream;
        
        // Copy everything read from the stream into a buffer when finest logging is enabled
        if (logger.isLoggable(Level.FINEST)){
            loggingByteArrayOutputStream = new ByteArrayOutputStream();
            
            TeeInputStream teeInputStream = new TeeInputStream(inputStream, loggingByteArrayOutputStream);
            
            this.inputStream = teeInputStream;
        }
    }
    
    public InputStream getInputStream() {
        return this.inputStream;
    }

    public void setInputStream(InputStream inputStream) {
        // The given stream is stored as is, not wrapped, so bytes read from it are not buffered.
        this.inputStream = inputStream;
    }

    public void flushToLogger() {
        // The null check covers instances built while FINEST was off, which have no buffer.
        if (logger.isLoggable(Level.FINEST) && loggingByteArrayOutputStream != null){
            // toString decodes the bytes with the platform default charset.
            logger.log(Level.FINEST, this.loggingByteArrayOutputStream.toString());
            loggingByteArrayOutputStream.reset();
        }
    }
    
    
}
