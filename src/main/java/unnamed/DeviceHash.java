package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;

/** A hash that tells this install apart: MD5 (hex) of the key and the device's Android id. */
public final class DeviceHash {
    public final String deviceId;
    public String key = "";

    public DeviceHash(String deviceId) {
        this.deviceId = deviceId;
    }

    public static DeviceHash of(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null Android id becomes empty, so compute never hashes the text "null".
        return new DeviceHash(id == null ? "" : id);
    }

    public final String compute() throws Exception {
        StringBuilder hex = new StringBuilder();
        // The same key and device always give the same 32 hex characters; a different key gives a
        // different hash.
        for (byte b : MessageDigest.getInstance("MD5").digest((key + deviceId).getBytes("UTF-8"))) {
            // %02x pads to two digits, so byte 0x0a gives "0a", and a negative byte such as -1
            // gives "ff".
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
