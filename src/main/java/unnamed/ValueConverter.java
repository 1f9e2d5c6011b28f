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
    public String getString(Object obj) {
        switch (this.type) {
            case 0:
                byte[] data = (byte[]) obj;
                if (data == null) {
                    return "";
                }
                try {
                    String str = null;
                    try {
                        // the encoder may throw IOException without declaring it
                        if (false) {
                            throw (IOException) null;
                        }
                        str = Codecs.encodeToString(data.length, data);
                    } catch (IOException unused) {
                    }
                    return new String(str.getBytes(), "UTF-8");
                } catch (Exception e) {
                    throw new InvalidValueException(e.getMessage(), e);
                }
            case 1:
                byte[] hexData = (byte[]) obj;
                if (hexData == null) {
                    return "";
                }
                try {
                    return new String(HexCodec.encode(hexData));
                } catch (Exception e) {
                    throw new InvalidValueException(e.getMessage(), e);
                }
            case 2:
                Boolean bool = (Boolean) obj;
                return bool == null ? "" : bool.booleanValue() ? "1" : "0";
            default:
                return super.getString(obj);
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
    public final Object valueOf(String str) {
        switch (this.type) {
            case 0:
                if (str.equals("")) {
                    return null;
                }
                try {
                    return Codecs.decodeString(str);
                } catch (Exception e) {
                    throw new InvalidValueException(e.getMessage(), e);
                }
            case 1:
                if (str.equals("")) {
                    return null;
                }
                try {
                    byte[] bytes = str.getBytes();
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
                if (str.equals("")) {
                    return null;
                }
                if (str.equals("1") || str.toUpperCase(Locale.ROOT).equals("YES") || str.toUpperCase(Locale.ROOT).equals("TRUE")) {
                    return Boolean.TRUE;
                }
                if (str.equals("0") || str.toUpperCase(Locale.ROOT).equals("NO") || str.toUpperCase(Locale.ROOT).equals("FALSE")) {
                    return Boolean.FALSE;
                }
                throw new InvalidValueException("Invalid boolean value string: ".concat(str));
            case 3:
                return str.equals("") ? null : Character.valueOf(str.charAt(0));
            case 4:
                if (str.equals("")) {
                    return null;
                }
                try {
                    return Double.valueOf(Double.parseDouble(str));
                } catch (NumberFormatException e) {
                    throw new InvalidValueException("Can't convert string to number: ".concat(str), e);
                }
            case 5:
                if (str.equals("")) {
                    return null;
                }
                try {
                    return Float.valueOf(Float.parseFloat(str.trim()));
                } catch (NumberFormatException e) {
                    throw new InvalidValueException("Can't convert string to number: ".concat(str), e);
                }
            case 6:
                if (str.equals("")) {
                    return null;
                }
                try {
                    Short valueOf = Short.valueOf(Short.parseShort(str.trim()));
                    if (!isValid(valueOf)) {
                        throw new InvalidValueException("Not a valid short: ".concat(str));
                    }
                    return valueOf;
                } catch (NumberFormatException e) {
                    throw new InvalidValueException("Can't convert string to number: ".concat(str), e);
                }
            case 7:
                return str.equals("") ? null : str;
            case 8:
                if (str.equals("")) {
                    return null;
                }
                try {
                    return new URI(str);
                } catch (URISyntaxException e) {
                    throw new InvalidValueException(e.getMessage(), e);
                }
            case 9:
                if (str.equals("")) {
                    return null;
                }
                try {
                    return new UnsignedNumber(str);
                } catch (NumberFormatException e) {
                    throw new InvalidValueException("Can't convert string to number or not in range: ".concat(str), e);
                }
            case 10:
                if (str.equals("")) {
                    return null;
                }
                try {
                    return new UnsignedWideNumber(str, 0);
                } catch (NumberFormatException e) {
                    throw new InvalidValueException("Can't convert string to number or not in range: ".concat(str), e);
                }
            default:
                if (str.equals("")) {
                    return null;
                }
                try {
                    return new UnsignedWideNumber(str, 1);
                } catch (NumberFormatException e) {
                    throw new InvalidValueException("Can't convert string to number or not in range: ".concat(str), e);
                }
        }
    }
}
