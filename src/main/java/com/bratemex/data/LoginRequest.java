/*
 * Request body for login: an id string plus an integer login type.
 */
package com.bratemex.data;

public class LoginRequest {
    /**
     * The snake_case field names carry over into the getter and setter names.
     */
    private String open_id;
    private int login_type;

    public String getOpen_id() {
        return open_id;
    }

    public void setOpen_id(String open_id) {
        this.open_id = open_id;
    }

    public int getLogin_type() {
        return login_type;
    }

    public void setLogin_type(int login_type) {
        this.login_type = login_type;
    }
}
