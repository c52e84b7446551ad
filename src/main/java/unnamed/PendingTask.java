package unnamed;

// Work held back until the user's access token is fresh: CommonUtilities runs it at once when the token is still
// good, AccessTokenHandler once a new token has come.
public interface PendingTask {
    void execute();
}
