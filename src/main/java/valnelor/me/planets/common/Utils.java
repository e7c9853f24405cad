/*
 * Copies a stream in 8192-byte chunks and closes both streams in a finally block, so they are
 * closed even when a read or write throws.
 */
package valnelor.me.planets.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stream helpers.
 */
public class Utils {

    /**
     * Copies every byte of the input into the output, then closes both streams.
     */
    public static void copy(InputStream inputStream, OutputStream outputStream) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int length;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
            outputStream.flush();
        } finally {
            inputStream.close();
            outputStream.close();
        }
    }
}
