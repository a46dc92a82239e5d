package escape;

/** Writes an escaped form of the character at index of text into buffer. */
public interface CharEscaper {
    void escape(String text, StringBuffer buffer, char ch, int index);
}
