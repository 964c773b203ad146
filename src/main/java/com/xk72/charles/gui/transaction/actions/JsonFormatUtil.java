package com.xk72.charles.gui.transaction.actions;

public class JsonFormatUtil {

    private static final String INDENT = "    ";

    /**
     * Lays the text out one member or element a line, four spaces a level. String literals are
     * copied as they are; white space outside them is dropped and laid anew. Text that is not JSON,
     * such as a decoded URL, comes through with only that done to it.
     */
    public static String formatJson(String jsonStr) {
        StringBuilder sb = new StringBuilder();
        int level = 0;
        boolean inString = false;
        for (int i = 0; i < jsonStr.length(); i++) {
            char c = jsonStr.charAt(i);
            if (inString) {
                sb.append(c);
                if (c == '\\' && i + 1 < jsonStr.length()) {
                    sb.append(jsonStr.charAt(++i));
                } else if (c == '"') {
                    inString = false;
                }
                continue;
            }
            switch (c) {
                case '"':
                    inString = true;
                    sb.append(c);
                    break;
                case '{':
                case '[':
                    sb.append(c);
                    newLine(sb, ++level);
                    break;
                case '}':
                case ']':
                    newLine(sb, --level);
                    sb.append(c);
                    break;
                case ',':
                    sb.append(c);
                    newLine(sb, level);
                    break;
                default:
                    if (!Character.isWhitespace(c)) {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    private static void newLine(StringBuilder sb, int level) {
        sb.append('\n');
        for (int i = 0; i < level; i++) {
            sb.append(INDENT);
        }
    }
}
