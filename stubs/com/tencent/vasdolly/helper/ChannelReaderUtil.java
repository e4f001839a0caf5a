// Stands in for the VasDolly helper (com.tencent.vasdolly.helper), which no registry here serves: reads the
// channel written into the installed APK's zip comment; null when none is written or the APK cannot be read.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {
    private ChannelReaderUtil() {
    }

    /**
     * Only the zip comment is read; VasDolly also reads channels written into a v2-signed APK's
     * Signing Block, which this stub never finds.
     */
    public static String getChannel(Context context) {
        try (RandomAccessFile apk = new RandomAccessFile(context.getApplicationInfo().sourceDir, "r")) {
            long length = apk.length();
            // the end-of-central-directory record (22 bytes + comment of up to 65535) ends the file
            for (long pos = length - 22; pos >= Math.max(0, length - 22 - 0xFFFF); pos--) {
                apk.seek(pos);
                if (Integer.reverseBytes(apk.readInt()) != 0x06054b50) continue;
                apk.seek(pos + 20);
                int commentLength = Short.reverseBytes(apk.readShort()) & 0xFFFF;
                if (commentLength == 0 || pos + 22 + commentLength != length) return null;
                byte[] comment = new byte[commentLength];
                apk.readFully(comment);
                String channel = new String(comment, StandardCharsets.UTF_8).trim();
                return channel.isEmpty() ? null : channel;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }
}
