/*
 * Declares accessors for an account's id, name, token and enabled flag, plus a raw entry list and
 * an opcode-based dispatch entry point.
 */
package unnamed;

import java.util.List;

public interface AccountSession {
    String getId2();
    void setId(String id);

    String getName2();
    void setName(String name);

    String getToken();
    void setToken(String token);

    void setEnabled(boolean enabled);

    List getEntries();

    Object dispatch(int opcode, Object... args);
}
