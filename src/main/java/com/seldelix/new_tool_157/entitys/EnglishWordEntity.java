/*
 * Mutable holder for one vocabulary word. EnglishWordDao fills it through the setters from a
 * cursor row and reads it through the getters when inserting.
 */
package com.seldelix.new_tool_157.entitys;

import java.io.Serializable;

/** A vocabulary word as stored in the local database; type is the exam it belongs to (e.g. 高考英语). */
public class EnglishWordEntity implements Serializable {
    /**
     * Every field may be null, since the DAO copies columns as they are and the table sets no NOT
     * NULL rule.
     */
    private String english;
    private String paraphrase;
    private String soundmark;
    private String audio;
    /**
     * type must equal the stored value exactly for queryByType to find the word.
     */
    private String type;

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public String getParaphrase() {
        return paraphrase;
    }

    public void setParaphrase(String paraphrase) {
        this.paraphrase = paraphrase;
    }

    public String getSoundmark() {
        return soundmark;
    }

    public void setSoundmark(String soundmark) {
        this.soundmark = soundmark;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
