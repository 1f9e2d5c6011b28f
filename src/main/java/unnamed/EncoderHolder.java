package unnamed;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class EncoderHolder {
    public static final ProtobufEncoder encoder = ProtobufEncoder.builder().configureWith(EncoderConfig.CONFIGURATOR).build();
}
