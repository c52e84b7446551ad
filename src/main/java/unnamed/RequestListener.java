package unnamed;

// The app's request callback under another name: RequestTask hands the answer to handle(Object), a failure to report(String).
public interface RequestListener extends Dispatcher19 {
}
