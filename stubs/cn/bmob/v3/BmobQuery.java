// Stand-in for the Bmob cloud SDK and its cloud (a server that can't be had here). findObjects
// answers from a local table: the JSON array in <bmob.data>/<T's simple name>.json, where
// bmob.data is a Java system property. Where-values, order, skip and limit are applied to its rows.
package cn.bmob.v3;

import android.os.Handler;
import android.os.Looper;

import cn.bmob.v3.datatype.BmobFile;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BmobQuery<T> {
    private final Map<String, Object> where = new LinkedHashMap<>();
    private String order;
    private int limit = 100;
    private int skip;

    public void addWhereEqualTo(String column, Object value) {
        where.put(column, value);
    }

    public void order(String column) {
        order = column;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setSkip(int skip) {
        this.skip = skip;
    }

    public void findObjects(final FindListener<T> listener) {
        List<T> list = null;
        BmobException error = null;
        try {
            // The table class is the type argument of the listener's generic superclass, so the
            // listener must be a direct subclass such as new FindListener<News>(){}; anything else
            // throws here.
            list = find((Class<?>) ((ParameterizedType) listener.getClass().getGenericSuperclass()).getActualTypeArguments()[0]);
        } catch (Exception e) {
            // Any failure, such as no file, bad JSON or a field that rejects its value, gives code
            // 404 with the exception text and a null list.
            error = new BmobException(404, e.toString());
        }
        final List<T> answer = list;
        final BmobException e = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.done(answer, e);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private List<T> find(Class<?> table) throws Exception {
        File file = new File(System.getProperty("bmob.data"), table.getSimpleName() + ".json");
        JSONArray rows = new JSONArray(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        List<JSONObject> kept = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            boolean match = true;
            for (Map.Entry<String, Object> w : where.entrySet()) {
                match &= compare(row.opt(w.getKey()), w.getValue()) == 0;
            }
            if (match) {
                kept.add(row);
            }
        }
        if (order != null) {
            final boolean descending = order.startsWith("-");
            final String column = descending ? order.substring(1) : order;
            Collections.sort(kept, new Comparator<JSONObject>() {
                @Override
                public int compare(JSONObject a, JSONObject b) {
                    int c = BmobQuery.compare(a.opt(column), b.opt(column));
                    return descending ? -c : c;
                }
            });
        }
        List<T> list = new ArrayList<>();
        for (JSONObject row : kept.subList(Math.min(skip, kept.size()), Math.min(skip + limit, kept.size()))) {
            T t = (T) table.newInstance();
            for (Field f : table.getFields()) {
                if (row.has(f.getName())) {
                    // Only public fields are filled, by name; a BmobFile column must be a JSON
                    // object with a url, and other values go in as org.json parsed them.
                    f.set(t, f.getType() == BmobFile.class ? new BmobFile(row.getJSONObject(f.getName()).getString("url")) : row.get(f.getName()));
                }
            }
            list.add(t);
        }
        return list;
    }

    /** Numbers compare as numbers, anything else as text; a missing value comes first. */
    private static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == b ? 0 : a == null ? -1 : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return a.toString().compareTo(b.toString());
    }
}
