// Stand-in: packet buffer.
package net.minecraft;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class class_2540 {
    private byte[] data = new byte[64];
    private int writerIndex;
    private int readerIndex;

    public int readableBytes() { return writerIndex - readerIndex; }

    public class_2540 writeByte(int value) {
        if (writerIndex == data.length)
            data = Arrays.copyOf(data, data.length * 2);
        data[writerIndex++] = (byte) value;
        return this;
    }

    public byte readByte() {
        if (readerIndex >= writerIndex)
            throw new IndexOutOfBoundsException(readerIndex);
        return data[readerIndex++];
    }

    public class_2540 method_10804(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7)
            writeByte(value & 0x7F | 0x80);
        return writeByte(value);
    }

    public int method_10816() {
        int value = 0, shift = 0;
        byte b;
        // Unlike Minecraft, gives no error once a VarInt runs past five bytes.
        do {
            b = readByte();
            value |= (b & 0x7F) << shift;
            shift += 7;
        } while (b < 0);
        return value;
    }

    public class_2540 method_10814(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        method_10804(bytes.length);
        for (byte b : bytes)
            writeByte(b);
        return this;
    }

    public String method_19772() {
        // No length limit here, unlike Minecraft's string reader.
        byte[] bytes = new byte[method_10816()];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = readByte();
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
