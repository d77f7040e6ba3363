package com.elmetia.android.model.v4.report.data;

import java.io.Serializable;

/**
 * The "source" object of a comment. The app reads none of its parts, so it keeps none.
 */
@Deprecated
public class CommentSource implements Serializable {
}
