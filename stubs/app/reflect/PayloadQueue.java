// Stands in for the shielding runtime: the queue of tamper reports (the report thread sends nothing).
package app.reflect;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class PayloadQueue {
    public static final List<byte[]> pending = new ArrayList<>();

    public static void prepare() {
    }

    public static byte[] encode(String report) {
        return report.getBytes(StandardCharsets.UTF_8);
    }
}
