/*
 * Holds a card ticket's title and a long term value. Both are given to the constructor and can be
 * changed through setters. There is no no-argument constructor.
 */
package com.normerex.demo.library.bean;

public class CardTicketBean {
    private String cardTicketTitle;
    /**
     * No unit is applied or checked here.
     */
    private long cardTicketTerm;

    public CardTicketBean(String cardTicketTitle, long cardTicketTerm) {
        this.cardTicketTitle = cardTicketTitle;
        this.cardTicketTerm = cardTicketTerm;
    }

    public String getCardTicketTitle() {
        return cardTicketTitle;
    }

    public void setCardTicketTitle(String cardTicketTitle) {
        this.cardTicketTitle = cardTicketTitle;
    }

    public long getCardTicketTerm() {
        return cardTicketTerm;
    }

    public void setCardTicketTerm(long cardTicketTerm) {
        this.cardTicketTerm = cardTicketTerm;
    }
}
