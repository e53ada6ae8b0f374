package c.c.e;

public final class CharPermuter {
    public int matConverter;
    public int jpegEncoder;

    // Moves up to four chars whose mask bit equals the given bit to the front; the rest fill from index 4 on.
    public static char[] permute(long mask, char[] chars, int bit) {
        char[] result = new char[chars.length];
        int front = 0;
        int back = 4;
        for (int i = 0; i < chars.length; i++) {
            // Only the low 64 mask bits count, because the shift wraps for i of 64 and above.
            if (((mask >>> i) & 1) != bit || front >= 4) {
                // Once the tail is full, overflow goes to the front. With four or fewer chars,
                // every char stays in input order.
                if (back >= chars.length) {
                    result[front] = chars[i];
                    front++;
                } else {
                    result[back] = chars[i];
                    back++;
                }
            } else {
                result[front] = chars[i];
                front++;
            }
        }
        return result;
    }
}
