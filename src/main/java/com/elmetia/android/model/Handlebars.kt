package com.elmetia.android.model

import com.google.gson.annotations.SerializedName

/**
 * Container for Handlebars related classes
 */
class Handlebars {

    /**
     * Holder for the manifest
     */
    data class Manifest(
        val manifest: ArrayList<File> = arrayListOf(),
        val hostname: String? = null,
        val username: String? = null,
        @SerializedName("input_dir")
        val inputDir: String? = null,
        val app: String? = null,
        @SerializedName("template_version")
        val templateVersion: String? = null,
        @SerializedName("test_num")
        val testNum: String? = null,
        @SerializedName("build_name")
        val buildName: String? = null
    )

    /**
     * Holder for the resources that should be checked for updates
     */
    data class File(
        @SerializedName("filename")
        val fileName: String? = null,
        val checksum: String? = null,
        @SerializedName("update-required")
        var updateRequired: Boolean? = false
    )

    /**
     * Holder for the report types
     */
    data class TemplateReportTypes(
        @SerializedName("template_report_types")
        val reportTypes: ArrayList<String>? = arrayListOf()
    )
}
