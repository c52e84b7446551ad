// Stands in for the shielding runtime: the thread that would send an integrity report; it sends nothing.
package guard;

public class CheckThread extends Thread {
    public CheckThread(int nonce, String first, String second) {
    }
}
