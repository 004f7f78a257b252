package com.seldelix.new_tool_157.entitys;

import java.io.Serializable;

/** An English sentence with its Chinese meaning (proverbs and workplace English). */
public class ProverbEntity implements Serializable {
    private String english;
    private String chinese;

    public String getEnglish() {
        return english;
    }

    public String getChinese() {
        return chinese;
    }
}
