/*
 * Value object pairing a response wrapper kind with the class the body is parsed into; for
 * Call<List<User>> the kind is CALL_LIST and the target is User. equals compares both parts, and
 * isList reports whether the kind is one of the four list variants.
 */
package galsazo.reverse;

public class ResponseType {
    private Type type;
    private Class target;

    public ResponseType(Type type, Class target) {
        this.type = type;
        this.target = target;
    }

    public Type type() {
        return type;
    }

    public Class target() {
        return target;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ResponseType
                ? ((ResponseType) obj).type == type && ((ResponseType) obj).target.equals(target)
                : false;
    }

    @Override
    public String toString() {
        return "ResponseType{" +
                "type=" + type +
                ", target=" + target +
                '}';
    }

    public enum Type {
        OBJECT,
        LIST,
        CALL_OBJECT,
        CALL_LIST,
        RX_OBJECT,
        RX_LIST,

        RX2_OBJECT,
        RX2_LIST;

        public boolean isList() {
            return this == LIST
                    || this == CALL_LIST
                    || this == RX_LIST
                    || this == RX2_LIST;
        }
    }
}
