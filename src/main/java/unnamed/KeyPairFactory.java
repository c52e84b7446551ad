/*
 * Produces a fresh 2048-bit key pair for an algorithm whose name is decoded at run time, reached
 * through an integer operation code.
 */
package unnamed;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import app.reflect.IntegrityScanner;
import unnamed.KeyProvider;
import app.reflect.MersenneRandom;

public abstract class KeyPairFactory {
   public static Object generateKeyPair(int op, Object ... args) {
      // The code is reduced modulo a constant XORed with MersenneRandom.randomInt(); only a
      // remainder of 1 generates keys, anything else returns null.
      switch(op % (0x711ae01c ^ MersenneRandom.randomInt())) {
      case 1:
         String algorithm = IntegrityScanner.decodeString("", (short)(KeyProvider.nextKey() ^ 0xffffb104), (short)(KeyProvider.nextKey() ^ 0xffffaac2));

         try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(algorithm);
            generator.initialize(2048);
            KeyPair keyPair = generator.generateKeyPair();
            return keyPair;
         } catch (NoSuchAlgorithmException e) {
            throw new AssertionError(e);
         }
      default:
         return null;
      }
   }
}
