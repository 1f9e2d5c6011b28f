package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.google.gson.Gson;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ResultFetcher {

    public PageLoader loader;

    public DomDocument document;

    public final int mode;

    public String pageUrl;

    public HashMap params;

    public final ArrayList results;

    public final Handler mainHandler;

    public String nextPageUrl;

    public ResultFetcher(int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.pageUrl = "";
                this.params = new HashMap();
                this.results = new ArrayList();
                this.mainHandler = new Handler(Looper.getMainLooper());
                this.nextPageUrl = "";
                return;
            default:
                this.pageUrl = "";
                this.params = new HashMap();
                this.results = new ArrayList();
                this.mainHandler = new Handler(Looper.getMainLooper());
                this.nextPageUrl = "";
                return;
        }
    }

    public static DomElement orEmpty(DomElement element) {
        if (element == null) {
            return new DomElement(StringDecoder.decode(""));
        }
        return element;
    }

    public static String decodeCharCodes(String text) {
        int offset = 0;
        String pattern = StringDecoder.decode("");
        String matched = ViewUtils.findMatch(pattern, text);
        String offsetPattern = StringDecoder.decode("");
        String offsetText = ViewUtils.findMatch(offsetPattern, matched);
        try {
            offset = Integer.parseInt(offsetText);
        } catch (Exception unused) {
        }
        int indexOf = matched.indexOf(StringDecoder.decode(""));
        if (indexOf != -1) {
            String replace = matched.substring(0, indexOf).replace(StringDecoder.decode(""), "");
            matched = replace.replaceAll(StringDecoder.decode(""), "");
        }
        StringBuilder sb = new StringBuilder();
        for (String part : matched.split(StringDecoder.decode(""))) {
            String digits = new String(Base64.decode(part, 0)).replaceAll(StringDecoder.decode(""), "");
            int code = 0;
            try {
                code = Integer.parseInt(digits);
            } catch (Exception unused) {
            }
            sb.append((char) (code - offset));
        }
        return sb.toString();
    }

    public static HashMap parseQuery(String url) {
        HashMap hashMap = new HashMap();
        int indexOf = url.indexOf(StringDecoder.decode(""));
        if (indexOf != -1) {
            for (String pair : url.substring(indexOf + 10).split(StringDecoder.decode(""))) {
                int indexOf2 = pair.indexOf(StringDecoder.decode(""));
                if (indexOf2 != -1) {
                    hashMap.put(pair.substring(0, indexOf2).toLowerCase(), pair.substring(indexOf2 + 1));
                }
            }
        }
        return hashMap;
    }

    public static HashMap parseQueryParams(String url) {
        HashMap hashMap = new HashMap();
        int indexOf = url.indexOf(StringDecoder.decode(""));
        if (indexOf != -1) {
            int i = indexOf + 10;
            for (String pair : url.substring(i).split(StringDecoder.decode(""))) {
                int indexOf2 = pair.indexOf(StringDecoder.decode(""));
                if (indexOf2 != -1) {
                    hashMap.put(pair.substring(0, indexOf2).toLowerCase(), pair.substring(indexOf2 + 1));
                }
            }
        }
        return hashMap;
    }

    public final ArrayList collectItems(String str) {
        switch (this.mode) {
            case 0: {
                ArrayList arrayList = new ArrayList();
                try {
                    DomElement root = this.document;
                    if (root != null) {
                        for (DomElement element : (Iterable<DomElement>) root.select(StringDecoder.decode(""))) {
                            HashMap hashMap = new HashMap();
                            if (element != null) {
                                String link = element.attr(StringDecoder.decode(""));
                                String key = StringDecoder.decode("");
                                HashMap params = this.params;
                                StringBuilder sb = new StringBuilder();
                                sb.append(ViewUtils.normalize(ViewUtils.lookup(StringDecoder.decode(""), "", params)));
                                sb.append("\n");
                                sb.append(element.text().trim());
                                hashMap.put(key, sb.toString());
                                hashMap.put(StringDecoder.decode(""), link + StringDecoder.decode("") + str + StringDecoder.decode("") + Prefixes.itemSuffix);
                                hashMap.put(StringDecoder.decode(""), str);
                                arrayList.add(hashMap);
                            }
                        }
                    }
                    if (arrayList.isEmpty()) {
                        return collectSources();
                    }
                    return arrayList;
                } catch (Throwable unused) {
                    return collectSources();
                }
            }
            default: {
                ArrayList arrayList2 = new ArrayList();
                try {
                    DomElement root = this.document;
                    if (root != null) {
                        for (DomElement element : (Iterable<DomElement>) root.select(StringDecoder.decode(""))) {
                            if (element != null) {
                                HashMap hashMap = new HashMap();
                                String link = element.attr(StringDecoder.decode(""));
                                String key = StringDecoder.decode("");
                                HashMap params = this.params;
                                StringBuilder sb = new StringBuilder();
                                sb.append(ViewUtils.normalize(ViewUtils.lookup(StringDecoder.decode(""), "", params)));
                                sb.append("\n");
                                sb.append(element.text().trim());
                                hashMap.put(key, sb.toString());
                                hashMap.put(StringDecoder.decode(""), link + StringDecoder.decode("") + str + StringDecoder.decode("") + Prefixes.itemSuffix);
                                hashMap.put(StringDecoder.decode(""), str);
                                arrayList2.add(hashMap);
                            }
                        }
                    }
                    if (arrayList2.isEmpty()) {
                        return collectSources();
                    }
                    return arrayList2;
                } catch (Throwable unused) {
                    return arrayList2;
                }
            }
        }
    }

    public final ArrayList collectPage() {
        switch (this.mode) {
            case 0: {
                ArrayList arrayList = new ArrayList();
                try {
                    DomElement root = this.document;
                    if (root != null) {
                        AbstractCollection collection = root.select(StringDecoder.decode(""));
                        DomElement marker = orEmpty(this.document.select(StringDecoder.decode("")).first());
                        DomNode parentNode = marker.parent;
                        DomElement sibling = null;
                        if (parentNode != null) {
                            List siblings = ((DomElement) parentNode).children();
                            int index = DomElement.indexIn(marker, siblings);
                            int size = siblings.size();
                            int nextIndex = index + 1;
                            if (size > nextIndex) {
                                sibling = (DomElement) siblings.get(nextIndex);
                            }
                        }
                        DomNode nextLink = orEmpty(orEmpty(sibling).selectFirst(StringDecoder.decode("")));
                        for (DomElement element : (AbstractCollection<DomElement>) collection) {
                            HashMap hashMap = new HashMap();
                            if (element != null) {
                                String link = element.attr(StringDecoder.decode(""));
                                String id = orEmpty(element.selectFirst(StringDecoder.decode(""))).attr(StringDecoder.decode(""));
                                String title = ViewUtils.stripAll(orEmpty(element.selectFirst(StringDecoder.decode(""))).text(), StringDecoder.decode(""),
                                        StringDecoder.decode(""), StringDecoder.decode(""),
                                        StringDecoder.decode(""));
                                hashMap.put(StringDecoder.decode(""), title);
                                hashMap.put(StringDecoder.decode(""), link + StringDecoder.decode("") + title + StringDecoder.decode("") + id + StringDecoder.decode("") + Prefixes.pageSuffix);
                                hashMap.put(StringDecoder.decode(""), id);
                                arrayList.add(hashMap);
                            }
                        }
                        if (nextLink.hasAttr(StringDecoder.decode(""))) {
                            this.nextPageUrl = nextLink.attr(StringDecoder.decode(""));
                        }
                    }
                } catch (Throwable unused) {
                }
                return arrayList;
            }
            default: {
                ArrayList arrayList2 = new ArrayList();
                try {
                    DomElement root = this.document;
                    if (root != null) {
                        AbstractCollection collection = root.select(StringDecoder.decode(""));
                        DomNode nextLink = this.document.select(StringDecoder.decode("")).first();
                        for (DomElement element : (AbstractCollection<DomElement>) collection) {
                            if (element != null) {
                                HashMap hashMap = new HashMap();
                                String link = element.attr(StringDecoder.decode(""));
                                String id = ViewUtils.findMatch(StringDecoder.decode(""), element.html());
                                String title = ViewUtils.stripAll(ViewUtils.asString(element.attr(StringDecoder.decode(""))).trim(),
                                        StringDecoder.decode(""), StringDecoder.decode(""),
                                        StringDecoder.decode(""), StringDecoder.decode(""));
                                hashMap.put(StringDecoder.decode(""), title);
                                hashMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
                                hashMap.put(StringDecoder.decode(""), link + StringDecoder.decode("") + title + StringDecoder.decode("") + id + StringDecoder.decode("") + Prefixes.pageSuffix);
                                hashMap.put(StringDecoder.decode(""), id);
                                arrayList2.add(hashMap);
                            }
                        }
                        if (nextLink != null) {
                            this.nextPageUrl = ViewUtils.asString(nextLink.attr(StringDecoder.decode("")));
                        }
                    }
                } catch (Throwable unused) {
                }
                return arrayList2;
            }
        }
    }

    public ArrayList collectResults(String str) {
        ArrayList arrayList = new ArrayList();
        try {
            DomElement root = this.document;
            if (root != null) {
                for (DomElement element : (Iterable<DomElement>) root.select(StringDecoder.decode(""))) {
                    if (element != null) {
                        HashMap hashMap = new HashMap();
                        String link = element.attr(StringDecoder.decode(""));
                        String title = ViewUtils.stripAll(ViewUtils.asString(element.text()).trim(), StringDecoder.decode(""), StringDecoder.decode(""),
                                StringDecoder.decode(""), StringDecoder.decode(""));
                        hashMap.put(StringDecoder.decode(""), title);
                        hashMap.put(StringDecoder.decode(""), link + StringDecoder.decode("") + title + StringDecoder.decode("") + str + StringDecoder.decode("") + Prefixes.resultSuffix);
                        hashMap.put(StringDecoder.decode(""), str);
                        arrayList.add(hashMap);
                    }
                }
            }
            if (arrayList.isEmpty()) {
                return collectItems(str);
            }
        } catch (Throwable unused) {
        }
        return arrayList;
    }

    public ArrayList collectLinkedResults(String str, String baseUrl) {
        ArrayList arrayList = new ArrayList();
        try {
            DomElement root = this.document;
            if (root != null) {
                for (DomElement element : (Iterable<DomElement>) root.select(StringDecoder.decode(""))) {
                    HashMap hashMap = new HashMap();
                    if (element != null) {
                        String handler = ViewUtils.asString(element.attr(StringDecoder.decode("")));
                        String link = PathJoiner.join(ViewUtils.baseOf(baseUrl), ViewUtils.findMatch(StringDecoder.decode(""), handler));
                        String title = ViewUtils.stripAll(orEmpty(element.selectFirst(StringDecoder.decode(""))).text(), StringDecoder.decode(""),
                                StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""));
                        hashMap.put(StringDecoder.decode(""), title);
                        hashMap.put(StringDecoder.decode(""), link + StringDecoder.decode("") + title + StringDecoder.decode("") + str + StringDecoder.decode("") + Prefixes.resultSuffix);
                        hashMap.put(StringDecoder.decode(""), str);
                        arrayList.add(hashMap);
                    }
                }
            }
            if (arrayList.isEmpty()) {
                return collectItems(str);
            }
            return arrayList;
        } catch (Throwable unused) {
            return collectItems(str);
        }
    }

    public final ArrayList collectSources() {
        switch (this.mode) {
            case 0: {
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                try {
                    DomDocument doc = this.document;
                    if (doc != null) {
                        Iterator iterator = DomDocument.bodyOf(doc)
                                .select(StringDecoder.decode(""))
                                .iterator();
                        while (iterator.hasNext()) {
                            DomNode node = (DomElement) iterator.next();
                            if (node != null) {
                                String handler = node.attr(StringDecoder.decode(""));
                                String url = LinkResolver.resolve(ViewUtils.findMatch(StringDecoder.decode(""), handler), UrlHelper.origin(this.pageUrl))
                                        .trim().replaceAll(StringDecoder.decode(""), " ");
                                SourceLoader loader = new SourceLoader();
                                String format = StringDecoder.decode("");
                                ArrayList found = loader.load(arrayList.size(), url, format);
                                if (found.isEmpty()) {
                                    String decoded = decodeCharCodes(url);
                                    SourceLoader retryLoader = new SourceLoader();
                                    String retryFormat = StringDecoder.decode("");
                                    found = retryLoader.load(arrayList.size(), decoded, retryFormat);
                                }
                                if (!found.isEmpty()) {
                                    arrayList.addAll(found);
                                }
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            HashMap hashMap = new HashMap();
                            hashMap.put(StringDecoder.decode(""), new Gson().toJson(arrayList));
                            arrayList2.add(hashMap);
                        }
                    }
                } catch (Throwable unused) {
                }
                return arrayList2;
            }
            default: {
                ArrayList arrayList3 = new ArrayList();
                ArrayList arrayList4 = new ArrayList();
                try {
                    DomElement root = this.document;
                    if (root != null) {
                        AbstractCollection collection = root.select(StringDecoder.decode(""));
                        AbstractCollection collection2 = this.document.select(StringDecoder.decode(""));
                        Iterator iterator = collection.iterator();
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            String label = "";
                            if (!hasNext) {
                                break;
                            }
                            DomElement element = (DomElement) iterator.next();
                            if (element != null) {
                                DomElement labelElement = element.select(StringDecoder.decode("")).first();
                                if (labelElement != null) {
                                    label = labelElement.text();
                                }
                                String link = element.attr(StringDecoder.decode(""));
                                HashMap hashMap = new HashMap();
                                hashMap.put(StringDecoder.decode(""), label);
                                hashMap.put(StringDecoder.decode(""), link);
                                hashMap.put(StringDecoder.decode(""), ViewUtils.asString(UrlHelper.origin(this.pageUrl)));
                                arrayList3.add(new HashMap(hashMap));
                            }
                        }
                        for (DomElement element : (AbstractCollection<DomElement>) collection2) {
                            if (element != null) {
                                DomElement typeElement = element.select(StringDecoder.decode("")).first();
                                String lowerCase = (typeElement != null ? typeElement.text() : "").toLowerCase();
                                if (!lowerCase.contains(StringDecoder.decode("")) && !lowerCase.contains(StringDecoder.decode(""))
                                        && !lowerCase.contains(StringDecoder.decode("")) && !lowerCase.contains(StringDecoder.decode(""))) {
                                    continue;
                                }
                                String url = LinkResolver.resolve(element.attr(StringDecoder.decode(""))
                                        .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                                        .replaceAll(StringDecoder.decode(""), StringDecoder.decode("")), UrlHelper.origin(this.pageUrl))
                                        .trim().replaceAll(StringDecoder.decode(""), " ");
                                SourceLoader loader = new SourceLoader();
                                String format = StringDecoder.decode("");
                                ArrayList found = loader.load(arrayList3.size(), url, format);
                                if (!found.isEmpty()) {
                                    arrayList3.addAll(found);
                                }
                            }
                        }
                        if (!arrayList3.isEmpty()) {
                            HashMap hashMap3 = new HashMap();
                            hashMap3.put(StringDecoder.decode(""), ViewUtils.asString(arrayList3));
                            arrayList4.add(hashMap3);
                        }
                        return arrayList4;
                    }
                } catch (Throwable unused) {
                }
                return arrayList4;
            }
        }
    }
}
