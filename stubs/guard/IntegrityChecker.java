// Stands in for the shielding runtime: checks and hooks that find nothing on a clean device.
package guard;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

public final class IntegrityChecker {
    public static final List<byte[]> pending = new ArrayList<>();

    public static void check() {
    }

    public static byte[] hash(String report) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(report.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
