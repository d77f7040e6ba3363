/*
 * Deprecated response that extends BaseResponse with a FastForward block from the key fast_forward
 * and an inner Report carrying its own errors list and a permalink string.
 */
package com.elmetia.android.networking.response.v4.report;

import com.elmetia.android.networking.response.v4.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@Deprecated
public class CreateReportResponse extends BaseResponse {

    @SerializedName("fast_forward")
    private FastForward fastForward;
    private Report report;

    public FastForward getFastForward() {
        return fastForward;
    }

    public Report getReport() {
        return report;
    }

    public void setFastForward(FastForward fastForward) {
        this.fastForward = fastForward;
    }

    public void setReport(Report report) {
        this.report = report;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing CreateReportResponse; its
     * errors list is separate from the errors inherited from BaseResponse.
     */
    public class Report {
        private List<String> errors;
        private String permalink;

        public List<String> getErrors() {
            return errors;
        }

        public String getPermalink() {
            return permalink;
        }

        public void setErrors(List<String> errors) {
            this.errors = errors;
        }

        public void setPermalink(String permalink) {
            this.permalink = permalink;
        }
    }
}
