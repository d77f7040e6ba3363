/*
 * Serializable social-profile entry with text fields, follower and following counts and a numeric
 * source, plus two comparators that sort profiles by an order the caller supplies. TypeComparator
 * ranks by the type field and DomainComparator by domain, each by that value's position in the
 * array given to its constructor. Values missing from the array go after all listed ones.
 */
package com.elmetia.android.model.v4.report.data;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

@Deprecated
public class SocialNetwork implements Serializable{

   private String bio;
   private String category;
   private String domain;
   /**
    * Counts are ints, so each reads 0 when its key is missing.
    */
   private int followers;
   private int following;
   /**
    * Numeric here, unlike the string source in Image.
    */
   private int source;
   private String sponsored;
   private String type;
   private String url;

    public String getBio() {
        return bio;
    }

    public String getCategory() {
        return category;
    }

    public String getDomain() {
        return domain;
    }

    public int getFollowers() {
        return followers;
    }

    public int getFollowing() {
        return following;
    }

    public int getSource() {
        return source;
    }

    public String getSponsored() {
        return sponsored;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public void setFollowing(int following) {
        this.following = following;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSponsored(String sponsored) {
        this.sponsored = sponsored;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Ranks by the index of type in the given order. With order {"a","b"}, comparing a with b
     * gives 0 - 1 = -1, so a sorts first.
     */
    public static class TypeComparator implements Comparator<SocialNetwork> {
        List<String> predefinedOrder;

        /**
         * Arrays.asList wraps the array without copying, so later changes to that array change the
         * ordering.
         */
        public TypeComparator(String[] order) {
            predefinedOrder = Arrays.asList(order);
        }

        @Override
        public int compare(SocialNetwork firstObj, SocialNetwork secondObj) {
            // indexOf returns -1 for a missing type; the checks below replace this difference
            // whenever either side is missing.
            int result =   predefinedOrder.indexOf(firstObj.type) - predefinedOrder.indexOf(secondObj.type);
            // Types missing from the predefined order sort last
            if (!predefinedOrder.contains(firstObj.type)) {
                // If both types are missing they rank equal (0); if only the first is missing, a
                // large positive value puts it after the listed one.
                result = predefinedOrder.contains(secondObj.type) ? 100000 : 0;
            } else if (!predefinedOrder.contains(secondObj.type)) {
                // Here only the second type is missing, so the listed first one sorts before it.
                result = -100000;
            }

            new StringBuilder().append("Comparison result for ").append(firstObj.type).append(" VS ").append(secondObj.type).append(": ").append(result);

            return     result;
        }
    }

    /**
     * Same ranking as TypeComparator but keyed on domain. With order {"x.com","y.com"}, a profile
     * with domain "z.com" sorts after both listed ones.
     */
    public static class DomainComparator implements Comparator<SocialNetwork> {
        List<String> predefinedOrder;

        public DomainComparator(String[] order) {
            predefinedOrder = Arrays.asList(order);
        }

        @Override
        public int compare(SocialNetwork firstObj, SocialNetwork secondObj) {
            // indexOf and contains use equals, so matching is case-sensitive, and a null domain
            // matches only a null entry in the order.
            int result =   predefinedOrder.indexOf(firstObj.domain) - predefinedOrder.indexOf(secondObj.domain);
            // Domains missing from the predefined order sort last
            if (!predefinedOrder.contains(firstObj.domain)) {
                // Two unlisted domains compare as 0, so a stable sort keeps their input order.
                result = predefinedOrder.contains(secondObj.domain) ? 100000 : 0;
            } else if (!predefinedOrder.contains(secondObj.domain)) {
                result = -100000;
            }
            new StringBuilder().append("Comparison result for ").append(firstObj.domain).append(" VS ").append(secondObj.domain).append(": ").append(result);
            return     result;

        }
    }
}
