package com.stx.xhb.androidx.entity;

/**
 * Stand-in for XBanner's banner item type (see XBanner): what a banner page shows.
 */
public interface BaseBannerInfo {

    String getXBannerUrl();
}
