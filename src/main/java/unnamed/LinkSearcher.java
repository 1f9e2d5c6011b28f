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
        ArrayList found = new ArrayList();
        try {
            Matcher matcher = Pattern.compile(StringDecoder.decode(""), Pattern.CASE_INSENSITIVE).matcher(content.replaceAll(StringDecoder.decode(""), " "));
            while (matcher.find()) {
                String group = matcher.group();
                Formatter formatter = new Formatter(1);
                formatter.input = group;
                found.addAll(extractMatches(formatter.format()));
            }
            return found;
        } catch (Throwable unused) {
            return found;
        }
    }

    public final ArrayList extractMatches(String content) {
        ArrayList found = new ArrayList();
        try {
            Matcher matcher = Pattern.compile(StringDecoder.decode(""), Pattern.CASE_INSENSITIVE).matcher(content);
            while (matcher.find()) {
                String text = StringEscapeUtils.unescapeHtml4(StringEscapeUtils.unescapeJava(ViewUtils.orEmpty(matcher.group(1))));
                if (this.keywords != null && text != null && !ViewUtils.clean(text).isEmpty()) {
                    for (String next : (List<String>) this.keywords) {
                        if (ViewUtils.clean(text).toLowerCase().contains(ViewUtils.orEmpty(next).toLowerCase())) {
                            HashMap match = new HashMap();
                            match.put(StringDecoder.decode(""), StringDecoder.decode("") + (this.nextIndex + 1));
                            match.put(StringDecoder.decode(""), String.valueOf(this.startIndex));
                            match.put(StringDecoder.decode(""), ViewUtils.stringify(this.params));
                            match.put(StringDecoder.decode(""), Uri.decode(ViewUtils.clean(text).trim()));
                            if (!this.results.contains(match) && !found.contains(match)) {
                                found.add(match);
                            }
                            this.nextIndex++;
                        }
                    }
                }
            }
            return found;
        } catch (Throwable unused) {
            return found;
        }
    }

    public final ArrayList search(int firstIndex, String content, String keywordList) {
        this.results.clear();
        this.startIndex = firstIndex;
        this.nextIndex = firstIndex;
        ArrayList found = new ArrayList();
        try {
            this.keywords = Arrays.asList(keywordList.split(StringDecoder.decode("")));
            String unescaped = StringEscapeUtils.unescapeHtml4(StringEscapeUtils.unescapeJava(content));
            ArrayList<HashMap> matches = extractMatches(unescaped);
            if (!matches.isEmpty()) {
                found.addAll(matches);
            }
            ArrayList<HashMap> blockMatches = parseBlocks(unescaped);
            if (!blockMatches.isEmpty()) {
                found.addAll(blockMatches);
            }
            Iterator iterator = found.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                HashMap match = (HashMap) iterator.next();
                if (!match.isEmpty()) {
                    match.put(StringDecoder.decode(""), ViewUtils.stringify(this.params));
                    found.set(index, match);
                }
                index++;
            }
            return found;
        } catch (Throwable unused) {
            return found;
        }
    }
}
