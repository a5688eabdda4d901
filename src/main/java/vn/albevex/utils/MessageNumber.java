/*
 * Immutable pair of a String id and a boolean check flag, exposed through getters.
 */
package vn.albevex.utils;

public class MessageNumber {

    String id;
    boolean isCheck;

    public MessageNumber(String id,boolean isCheck){
        this.id = id;
        this.isCheck = isCheck;
    }

    public String getId() {
        return id;
    }

    public boolean isCheck() {
        return isCheck;
    }
}
