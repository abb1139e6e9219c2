/*
 * Reads a stream to its end in 1 KB chunks, closing it even when reading fails, and decodes the
 * collected bytes as UTF-8.
 */
package com.oo.sdk.utils.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamParser {

    public static String parseStringFromInputStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
        // Decoding once at the end keeps multibyte characters that were split across chunks
        // intact.
        return out.toString("UTF-8");
    }
}
