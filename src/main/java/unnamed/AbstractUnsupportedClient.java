/*
 * Client base class that refuses all of its work. Each override of c's methods throws
 * UnsupportedOperationException with the message given at construction. Each matched dispatch case
 * does the same. Subclasses inherit this behaviour and replace only the members they actually
 * support.
 */
package unnamed;

import com.google.android.gms.common.api.c;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import app.reflect.MersenneRandom;

public abstract class AbstractUnsupportedClient extends c
{

    /**
     * Text carried by every UnsupportedOperationException this class throws; a null value gives
     * exceptions with no message.
     */
    public final String message;

    public AbstractUnsupportedClient(String str)
    {
        message = str;
    }

    public Object dispatch(int i, Object... os)
    {
        // The case is picked by the remainder of i modulo a value mixed from a constant and
        // MersenneRandom.randomInt(); a remainder that matches no case returns null instead of
        // throwing.
        switch (i % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
            case 8:
                throw new UnsupportedOperationException(message);
            case 10:
                throw new UnsupportedOperationException(message);
            case 11:
            {
                // The arguments are cast before the throw, so a wrong type or a short array fails
                // with ClassCastException or ArrayIndexOutOfBoundsException rather than the
                // unsupported message.
                String s = (String) os[0];
                FileDescriptor filedescriptor = (FileDescriptor) os[1];
                PrintWriter printwriter = (PrintWriter) os[2];
                String[] as = (String[]) os[3];
                throw new UnsupportedOperationException(message);
            }
            case 15:
                throw new UnsupportedOperationException(message);
            case 16:
            {
                c_2 listener = (c_2) os[0];
                throw new UnsupportedOperationException(message);
            }
            case 17:
            {
                c_2 listener = (c_2) os[0];
                throw new UnsupportedOperationException(message);
            }
            default:
                return null;
        }
    }

    @Override
    public void d()
    {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void f()
    {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void l(c_2 listener)
    {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void m(c_2 listener)
    {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public boolean k()
    {
        throw new UnsupportedOperationException(message);
    }

    @Override
    public void g(String s, FileDescriptor filedescriptor, PrintWriter printwriter, String as[])
    {
        throw new UnsupportedOperationException(message);
    }
}
