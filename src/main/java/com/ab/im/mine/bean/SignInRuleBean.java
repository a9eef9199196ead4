/*
 * Holds one sign-in rule as a title and a content string, readable through the public fields or
 * getters and set through setters or the two-argument constructor.
 */
package com.ab.im.mine.bean;

public class SignInRuleBean {
    public String ruleTitle;
    public String ruleContent;

    /**
     * Leaves both fields null until they are set.
     */
    public SignInRuleBean() {}

    public String getRuleTitle() {
        return ruleTitle;
    }

    public String getRuleContent() {
        return ruleContent;
    }

    public void setRuleTitle(String ruleTitle) {
        this.ruleTitle = ruleTitle;
    }

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }

    public SignInRuleBean(String ruleTitle, String ruleContent) {
        this.ruleTitle = ruleTitle;
        this.ruleContent = ruleContent;
    }
}
