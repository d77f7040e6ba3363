package com.elmetia.android.networking.response.v4.report;

import com.elmetia.android.networking.response.v4.BaseResponse;

/**
 * PDF link plus the inherited BaseResponse fields. url is read once the meta status is 200; until
 * then the PDF is still being made and the inherited polling rate says when to ask again.
 */
public class PDFResponse extends BaseResponse {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
