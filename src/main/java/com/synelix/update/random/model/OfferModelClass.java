package com.synelix.update.random.model;

/**
 * One offer of the offers list: its image address and its price.
 */
public final class OfferModelClass {
    public final String image;
    public final String price;

    public OfferModelClass(String image, String price) {
        this.image = image;
        this.price = price;
    }
}
