package unnamed;

/** StringDecoder under the name Splash and Main use. */
public class StringCodec extends StringDecoder {
}
