// Stands in for the shielding runtime: the thread that would send a tamper report; it sends nothing.
package app.reflect;

public class ReportThread extends Thread {
    public ReportThread(int nonce, String first, String second) {
    }
}
