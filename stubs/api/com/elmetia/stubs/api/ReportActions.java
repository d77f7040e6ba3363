package com.elmetia.stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * The actions on an open report: claim (PATCH reports/{p}.json, tag), alert me
 * (PATCH report_monitors/{p}.json), the PDF (GET reports/{p}/pdf, polled until made, then
 * reports/{p}/report.pdf), rating (report_rating.json), section feedback
 * (report_section_feedback.json), phone comments (comment.json), item votes, hiding and restoring
 * (PATCH reports/{p}), and the report photos (images/{id}.png). Each stores what it was sent;
 * {@link #decorate} shows it in the next read of the report.
 */
final class ReportActions {

    private static final Pattern ITEM = Pattern.compile("\\$\\.entities\\.people\\[(\\d+)]\\.contact\\.(phones|emails)\\[(\\d+)]");

    /** What was sent about one report. */
    private static final class State {
        int pdfRequests;
        final List<String> pdfEmails = new ArrayList<>();
        JsonObject rating;
        final JsonArray sectionFeedback = new JsonArray();
        final JsonArray comments = new JsonArray();
        final Set<String> hidden = new LinkedHashSet<>();
        final Set<String> upvoted = new LinkedHashSet<>();
        final Set<String> downvoted = new LinkedHashSet<>();
    }

    private final Backend backend;
    private final Map<String, State> states = new LinkedHashMap<>();
    /** The plain server's base URL, for the PDF link. */
    String baseUrl = "";

    ReportActions(Backend backend) {
        this.backend = backend;
    }

    private State state(String permalink) {
        return states.computeIfAbsent(permalink, p -> new State());
    }

    /** PATCH reports/{p}.json: tag "self" (or a sex-offender state) claims, "" unclaims. */
    synchronized Reply claim(Backend.Account account, String permalink, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        Backend.Report report = backend.owned(account, permalink);
        if (report == null) return Reply.error(404, "Report not found.");
        report.tag = params.getOrDefault("tag", "");
        return ok(200, report.tag.isEmpty() ? "Report unclaimed." : "Report claimed.", account);
    }

    /**
     * GET reports/{p}/pdf: the first request starts making the PDF (meta status 202 and a polling
     * rate of one second); later ones answer 200 with its link, or, with send_email, 200 once it is
     * e-mailed to the account.
     */
    synchronized Reply pdf(Backend.Account account, String permalink, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        Backend.Report report = backend.owned(account, permalink);
        if (report == null) return Reply.error(404, "Report not found.");
        if (!account.plan.get("pdf_access").getAsBoolean()) return Reply.error(403, "Your plan does not include PDF reports.");
        State state = state(permalink);
        if (state.pdfRequests++ == 0) {
            JsonObject body = new JsonObject();
            JsonObject polling = new JsonObject();
            polling.addProperty("rate", 1);
            body.add("polling", polling);
            body.add("meta", Backend.meta(202, account));
            return Reply.json(200, body);
        }
        JsonObject body = new JsonObject();
        if ("true".equals(params.get("send_email"))) {
            state.pdfEmails.add(account.email);
            body.addProperty("message", "The PDF report was sent to " + account.email + ".");
        } else {
            body.addProperty("url", baseUrl + "reports/" + permalink + "/report.pdf");
        }
        body.add("meta", Backend.meta(200, account));
        return Reply.json(200, body);
    }

    /** GET reports/{p}/report.pdf: a one-page PDF with the report's title and its subjects' names and addresses. */
    synchronized Reply pdfFile(Backend.Account account, String permalink) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        Backend.Report report = backend.owned(account, permalink);
        if (report == null || state(permalink).pdfRequests < 2) return Reply.error(404, "Report PDF not found.");
        List<String> lines = new ArrayList<>();
        lines.add("Report " + permalink + " (" + report.type + ")");
        for (JsonObject person : backend.subjectsOf(report)) {
            lines.add((People.str(person, "first") + " " + People.str(person, "middle") + " " + People.str(person, "last")).replaceAll(" +", " "));
            for (JsonElement a : person.getAsJsonArray("addresses")) {
                JsonObject address = a.getAsJsonObject();
                lines.add("  " + People.str(address, "street") + ", " + People.str(address, "city") + ", " + People.str(address, "state"));
            }
        }
        return Reply.bytes(200, "application/pdf", pdf(lines));
    }

    /** POST reports/{p}/report_rating.json: report_rating_survey_result[rating] and [comment]. */
    synchronized Reply rate(Backend.Account account, String permalink, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        if (backend.owned(account, permalink) == null) return Reply.error(404, "Report not found.");
        JsonObject rating = new JsonObject();
        rating.addProperty("rating", params.getOrDefault("report_rating_survey_result[rating]", ""));
        rating.addProperty("comment", params.getOrDefault("report_rating_survey_result[comment]", ""));
        state(permalink).rating = rating;
        return ok(200, "Thank you for rating this report.", account);
    }

    /** POST reports/{p}/report_section_feedback.json: report_section_survey_result[...]. */
    synchronized Reply sectionFeedback(Backend.Account account, String permalink, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        if (backend.owned(account, permalink) == null) return Reply.error(404, "Report not found.");
        JsonObject feedback = new JsonObject();
        for (String key : new String[] {"dd_report_id", "report_section", "feedback_type", "comment"}) {
            feedback.addProperty(key, params.getOrDefault("report_section_survey_result[" + key + "]", ""));
        }
        state(permalink).sectionFeedback.add(feedback);
        return ok(200, "Thank you for your feedback.", account);
    }

    /** POST reports/{p}/comment.json: comment[commenter_name], [comment], [contact_type], [spammer]. */
    synchronized Reply comment(Backend.Account account, String permalink, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        if (backend.owned(account, permalink) == null) return Reply.error(404, "Report not found.");
        String text = params.getOrDefault("comment[comment]", "").trim();
        if (text.isEmpty()) return Reply.error(422, "Comment can't be blank");
        Date now = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject datetime = new JsonObject();
        datetime.addProperty("full", format.format(now));
        datetime.addProperty("unix_timestamp", now.getTime() / 1000);
        JsonObject source = new JsonObject();
        source.addProperty("type", params.getOrDefault("comment[contact_type]", ""));
        source.addProperty("name", "Member comment");
        JsonObject comment = new JsonObject();
        comment.addProperty("body", text);
        comment.addProperty("name", params.getOrDefault("comment[commenter_name]", ""));
        comment.addProperty("spammer", params.getOrDefault("comment[spammer]", ""));
        comment.add("source", source);
        comment.add("datetime", datetime);
        state(permalink).comments.add(comment);
        return ok(200, "Comment added.", account);
    }

    /**
     * PATCH reports/{p}: hide_report_item, upvote_report_item, downvote_report_item,
     * undo_report_item (+ undo_report_item_action) or unhide_report_items[]; answers meta status 202.
     */
    synchronized Reply editItems(Backend.Account account, String permalink, Map<String, String> params) {
        if (account == null) return Reply.error(401, "You need to sign in first.");
        if (backend.owned(account, permalink) == null) return Reply.error(404, "Report not found.");
        State state = state(permalink);
        if (params.containsKey("hide_report_item")) state.hidden.add(params.get("hide_report_item"));
        if (params.containsKey("upvote_report_item")) state.upvoted.add(params.get("upvote_report_item"));
        if (params.containsKey("downvote_report_item")) state.downvoted.add(params.get("downvote_report_item"));
        if (params.containsKey("undo_report_item")) {
            String action = params.getOrDefault("undo_report_item_action", "");
            (action.equals("upvote") ? state.upvoted : state.downvoted).remove(params.get("undo_report_item"));
        }
        if (params.containsKey("unhide_report_items[]")) {
            for (String item : params.get("unhide_report_items[]").split("\n")) state.hidden.remove(item);
        }
        return ok(202, "Report updated.", account);
    }

    /** GET images/{id}.png: a square of the person record's photo colour. */
    Reply image(String personId) {
        JsonObject person = backend.people.get(personId);
        if (person == null || !person.has("photo")) return Reply.error(404, "Image not found.");
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.decode(People.str(person, "photo")).getRGB();
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return Reply.bytes(200, "image/png", png.toByteArray());
    }

    /**
     * Shows what was sent in a report read: the comments on the
     * first supporting phone, the item flags on the contact items, and the rating, section
     * feedback and e-mailed PDFs in interaction.
     */
    synchronized void decorate(Backend.Report report, JsonObject body) {
        JsonObject meta = body.getAsJsonObject("meta");
        if (report.meta.containsKey("phone_number")) {
            // The report's query as the app reads it (PresenterUtils: "phone"), which titles the report and its comments form
            JsonObject phone = new JsonObject();
            phone.addProperty("name", "phone");
            JsonArray values = new JsonArray();
            values.add(report.meta.get("phone_number").replaceAll("\\D", ""));
            phone.add("values", values);
            meta.getAsJsonObject("request_info").getAsJsonArray("query_parameters").add(phone);
        }
        State state = states.get(report.permalink);
        if (state == null) return;
        JsonArray phones = body.getAsJsonObject("supporting").getAsJsonArray("phones");
        if (phones.size() > 0) {
            JsonArray comments = phones.get(0).getAsJsonObject().getAsJsonArray("comments");
            comments.addAll(state.comments);
        }
        JsonArray people = body.getAsJsonObject("entities").getAsJsonArray("people");
        flag(people, state.hidden, "hidden");
        flag(people, state.upvoted, "upvoted");
        flag(people, state.downvoted, "downvoted");
        JsonObject interaction = body.getAsJsonObject("interaction");
        if (state.rating != null) interaction.add("report_rating", state.rating);
        interaction.add("section_feedback", state.sectionFeedback);
        JsonArray emails = new JsonArray();
        state.pdfEmails.forEach(emails::add);
        interaction.add("pdf_emailed_to", emails);
    }

    private static void flag(JsonArray people, Set<String> items, String name) {
        for (String item : items) {
            Matcher m = ITEM.matcher(item);
            if (!m.matches() || Integer.parseInt(m.group(1)) >= people.size()) continue;
            JsonArray list = people.get(Integer.parseInt(m.group(1))).getAsJsonObject()
                    .getAsJsonObject("contact").getAsJsonArray(m.group(2));
            int index = Integer.parseInt(m.group(3));
            if (index < list.size()) list.get(index).getAsJsonObject().addProperty(name, true);
        }
    }

    private static Reply ok(int status, String message, Backend.Account account) {
        JsonObject body = new JsonObject();
        body.addProperty("message", message);
        body.add("meta", Backend.meta(status, account));
        return Reply.json(200, body);
    }

    /** A one-page PDF 1.4 document that prints the lines in Helvetica. */
    private static byte[] pdf(List<String> lines) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
