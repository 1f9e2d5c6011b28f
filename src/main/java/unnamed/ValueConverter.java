package unnamed;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public final class ValueConverter extends BaseConverter {
    public final int type;

    public ValueConverter(int type) {
        super(0, false);
        this.type = type;
    }

    @Override
    public String getString(Object value) {
        switch (this.type) {
            case 0:
                byte[] data = (byte[]) value;
                if (data == null) {
                    return "";
                }
                try {
                    String encoded = null;
                    try {
                        // the encoder may throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        encoded = Codecs.encodeToString(data.length, data);
                    } catch (IOException unused) {
                    }
                    return new String(encoded.getBytes(), "UTF-8");
                } catch (Exception e) {
                    throw new InvalidValueException(e.getMessage(), e);
                }
            case 1:
                byte[] hexData = (byte[]) value;
                if (hexData == null) {
                    return "";
                }
                try {
                    return new String(HexCodec.encode(hexData));
                } catch (Exception e) {
                    throw new InvalidValueException(e.getMessage(), e);
                }
            case 2:
                Boolean bool = (Boolean) value;
                return bool == null ? "" : bool.booleanValue() ? "1" : "0";
            default:
                return super.getString(value);
        }
    }

    @Override
    public Class getValueType() {
        switch (this.type) {
            case 0:
                return byte[].class;
            case 1:
                return byte[].class;
            default:
                return super.getValueType();
        }
    }

    @Override
    public final Object valueOf(String text) {
        switch (this.type) {
            case 0:
                if (text.equals("")) {
                    return null;
                }
                try {
                    return Codecs.decodeString(text);
                } catch (Exception e) {
                    throw new InvalidValueException(e.getMessage(), e);
                }
            case 1:
                if (text.equals("")) {
                    return null;
                }
                try {
                    byte[] bytes = text.getBytes();
                    if (bytes != null && bytes.length % 2 == 0) {
                        byte[] decoded = new byte[(bytes.length / 2)];
                        for (int i = 0; i < decoded.length; i++) {
                            byte[] table = HexCodec.DECODE_TABLE;
                            int pos = i * 2;
                            byte high = table[bytes[pos]];
                            if (high == -1) {
                                return null;
                            }
                            byte low = table[bytes[pos + 1]];
                            if (low == -1) {
                                return null;
                            }
                            decoded[i] = (byte) ((high << 4) | low);
                        }
                        return decoded;
                    }
                } catch (Exception e) {
                    throw new InvalidValueException(e.getMessage(), e);
                }
                return null;
            case 2:
                if (text.equals("")) {
                    return null;
                }
                if (text.equals("1") || text.toUpperCase(Locale.ROOT).equals("YES") || text.toUpperCase(Locale.ROOT).equals("TRUE")) {
                    return Boolean.TRUE;
                }
                if (text.equals("0") || text.toUpperCase(Locale.ROOT).equals("NO") || text.toUpperCase(Locale.ROOT).equals("FALSE")) {
                    return Boolean.FALSE;
                }
                throw new InvalidValueException("Invalid boolean value string: ".concat(text));
            case 3:
                return text.equals("") ? null : Character.valueOf(text.charAt(0));
            case 4:
                if (text.equals("")) {
                    return null;
                }
                try {
                    return Double.valueOf(Double.parseDouble(text));
                } catch (NumberFormatException e) {
                    throw new InvalidValueException("Can't convert string to number: ".concat(text), e);
                }
            case 5:
                if (text.equals("")) {
                    return null;
                }
                try {
                    return Float.valueOf(Float.parseFloat(text.trim()));
                } catch (NumberFormatException e) {
                    throw new InvalidValueException("Can't convert string to number: ".concat(text), e);
                }
            case 6:
                if (text.equals("")) {
                    return null;
                }
                try {
                    Short valueOf = Short.valueOf(Short.parseShort(text.trim()));
                    if (!isValid(valueOf)) {
                        throw new InvalidValueException("Not a valid short: ".concat(text));
                    }
                    return valueOf;
                } catch (NumberFormatException e) {
                    throw new InvalidValueException("Can't convert string to number: ".concat(text), e);
                }
            case 7:
                return text.equals("") ? null : text;
            case 8:
                if (text.equals("")) {
                    return null;
                }
                try {
                    return new URI(text);
                } catch (URISyntaxException e) {
                    throw new InvalidValueException(e.getMessage(), e);
                }
            case 9:
                if (text.equals("")) {
                    return null;
                }
                try {
                    return new UnsignedNumber(text);
                } catch (NumberFormatException e) {
                    throw new InvalidValueException("Can't convert string to number or not in range: ".concat(text), e);
                }
            case 10:
                if (text.equals("")) {
                    return null;
                }
                try {
                    return new UnsignedWideNumber(text, 0);
                } catch (NumberFormatException e) {
                    throw new InvalidValueException("Can't convert string to number or not in range: ".concat(text), e);
                }
            default:
                if (text.equals("")) {
                    return null;
                }
                try {
                    return new UnsignedWideNumber(text, 1);
                } catch (NumberFormatException e) {
                    throw new InvalidValueException("Can't convert string to number or not in range: ".concat(text), e);
                }
        }
    }
}
