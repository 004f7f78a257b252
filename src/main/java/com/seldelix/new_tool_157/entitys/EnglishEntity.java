package com.seldelix.new_tool_157.entitys;

import java.io.Serializable;

/** A spoken-English clip: Chinese text, English text and the address of its recording. */
public class EnglishEntity implements Serializable {
    private String chinese;
    private String english;
    private String recording;

    public String getChinese() {
        return chinese;
    }

    public String getEnglish() {
        return english;
    }

    public String getRecording() {
        return recording;
    }
}
