package unnamed;

/** The result that ResultListener.onResult carries. */
public class ResultItem {
}
