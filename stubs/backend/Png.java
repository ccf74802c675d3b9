// Backend stand-in: the plain placeholder art it serves for /img/<name>.png: one solid disc, its colour taken from the name, on a dark ground.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Png {
    private static final int SIZE = 96;

    private Png() {
    }

    static byte[] disc(String name) {
        int h = name.hashCode();
        // Bright disc colour (each channel 96..255) so it stands out from the dark ground.
        int r = 96 + ((h >>> 16) & 0x9f), g = 96 + ((h >>> 8) & 0x9f), b = 96 + (h & 0x9f);
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        double c = (SIZE - 1) / 2.0, radius = SIZE * 0.4;
        for (int y = 0; y < SIZE; y++) {
            rows.write(0);
            for (int x = 0; x < SIZE; x++) {
                boolean in = (x - c) * (x - c) + (y - c) * (y - c) <= radius * radius;
                rows.write(in ? r : 0x22);
                rows.write(in ? g : 0x22);
                rows.write(in ? b : 0x2a);
            }
        }
        try {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            writeInt(ihdr, SIZE);
            writeInt(ihdr, SIZE);
            ihdr.write(new byte[]{8, 2, 0, 0, 0});
            chunk(png, "IHDR", ihdr.toByteArray());
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream out = new DeflaterOutputStream(z)) {
                rows.writeTo(out);
            }
            chunk(png, "IDAT", z.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        writeInt(out, data.length);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        writeInt(out, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }
}
