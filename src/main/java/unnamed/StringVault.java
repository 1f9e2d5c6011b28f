package unnamed;

/** StringDecoder under the name AllLists and AddLink use. */
public class StringVault extends StringDecoder {
}
