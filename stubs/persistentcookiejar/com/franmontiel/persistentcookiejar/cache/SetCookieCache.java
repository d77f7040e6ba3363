// Stand-in for PersistentCookieJar's SetCookieCache: a set of cookies where a newer cookie replaces one with the same name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;

public class SetCookieCache implements CookieCache {

    private final List<Cookie> cookies = new ArrayList<>();

    @Override
    public void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            for (Iterator<Cookie> it = cookies.iterator(); it.hasNext(); ) {
                Cookie cached = it.next();
                if (cached.name().equals(cookie.name()) && cached.domain().equals(cookie.domain())
                        && cached.path().equals(cookie.path()) && cached.secure() == cookie.secure()
                        && cached.hostOnly() == cookie.hostOnly()) {
                    it.remove();
                }
            }
            cookies.add(cookie);
        }
    }

    @Override
    public void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        return cookies.iterator();
    }
}
