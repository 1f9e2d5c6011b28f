package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.text.StringEscapeUtils;

public final class LinkSearcher {
    public PlaybackListener callback;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ArrayList results = new ArrayList();
    public List keywords = new ArrayList();
    public final HashMap params = new HashMap();
    public int startIndex = 0;
    public int nextIndex = 1;

    public final void start(String target, String keywordList, String payload, HashMap map, int firstIndex, PlaybackListener callback) {
        this.results.clear();
        this.callback = callback;
        this.keywords = Arrays.asList(keywordList.split(StringDecoder.decode("")));
        this.startIndex = firstIndex;
        this.nextIndex = firstIndex;
        this.params.clear();
        this.params.putAll(map);
        if (map.containsKey(StringDecoder.decode(""))) {
            map.remove(StringDecoder.decode(""));
            this.params.remove(StringDecoder.decode(""));
        }
        // the search itself runs off the calling thread
        new Thread(new BackgroundTask(this, map, payload, target, 5)).start();
    }

    public final ArrayList parseBlocks(String content) {
        ArrayList arrayList = new ArrayList();
        try {
            Matcher matcher = Pattern.compile(StringDecoder.decode(""), Pattern.CASE_INSENSITIVE).matcher(content.replaceAll(StringDecoder.decode(""), " "));
            while (matcher.find()) {
                String group = matcher.group();
                Formatter formatter = new Formatter(1);
                formatter.input = group;
                arrayList.addAll(extractMatches(formatter.format()));
            }
            return arrayList;
        } catch (Throwable unused) {
            return arrayList;
        }
    }

    public final ArrayList extractMatches(String content) {
        ArrayList arrayList = new ArrayList();
        try {
            Matcher matcher = Pattern.compile(StringDecoder.decode(""), Pattern.CASE_INSENSITIVE).matcher(content);
            while (matcher.find()) {
                String text = StringEscapeUtils.unescapeHtml4(StringEscapeUtils.unescapeJava(ViewUtils.orEmpty(matcher.group(1))));
                if (this.keywords != null && text != null && !ViewUtils.clean(text).isEmpty()) {
                    for (String next : (List<String>) this.keywords) {
                        if (ViewUtils.clean(text).toLowerCase().contains(ViewUtils.orEmpty(next).toLowerCase())) {
                            HashMap hashMap = new HashMap();
                            hashMap.put(StringDecoder.decode(""), StringDecoder.decode("") + (this.nextIndex + 1));
                            hashMap.put(StringDecoder.decode(""), String.valueOf(this.startIndex));
                            hashMap.put(StringDecoder.decode(""), ViewUtils.stringify(this.params));
                            hashMap.put(StringDecoder.decode(""), Uri.decode(ViewUtils.clean(text).trim()));
                            if (!this.results.contains(hashMap) && !arrayList.contains(hashMap)) {
                                arrayList.add(hashMap);
                            }
                            this.nextIndex++;
                        }
                    }
                }
            }
            return arrayList;
        } catch (Throwable unused) {
            return arrayList;
        }
    }

    public final ArrayList search(int firstIndex, String content, String keywordList) {
        this.results.clear();
        this.startIndex = firstIndex;
        this.nextIndex = firstIndex;
        ArrayList arrayList = new ArrayList();
        try {
            this.keywords = Arrays.asList(keywordList.split(StringDecoder.decode("")));
            String unescaped = StringEscapeUtils.unescapeHtml4(StringEscapeUtils.unescapeJava(content));
            ArrayList<HashMap> matches = extractMatches(unescaped);
            if (!matches.isEmpty()) {
                arrayList.addAll(matches);
            }
            ArrayList<HashMap> blockMatches = parseBlocks(unescaped);
            if (!blockMatches.isEmpty()) {
                arrayList.addAll(blockMatches);
            }
            Iterator iterator = arrayList.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                HashMap hashMap = (HashMap) iterator.next();
                if (!hashMap.isEmpty()) {
                    hashMap.put(StringDecoder.decode(""), ViewUtils.stringify(this.params));
                    arrayList.set(index, hashMap);
                }
                index++;
            }
            return arrayList;
        } catch (Throwable unused) {
            return arrayList;
        }
    }
}
