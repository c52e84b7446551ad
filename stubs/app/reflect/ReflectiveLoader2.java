// Stands in for the shielding runtime: the parameters of its block cipher (BlockCipher).
package app.reflect;

public class ReflectiveLoader2 {
    public int halfLength;
    public int rounds;
    public int leftRotation;
    public int rightRotation;
    public int length;
}
