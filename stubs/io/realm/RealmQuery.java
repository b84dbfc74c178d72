// Stand-in for Realm Java's io.realm.RealmQuery, evaluated in memory over model fields. Field names may
// be link paths ("brand.code"); through a to-many link a condition holds when any element matches.
package io.realm;

import java.util.*;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

public class RealmQuery<E> {
    private final Store store;
    private final Supplier<List<Object>> source;
    /** Open groups; each is a list of or-alternatives, each a list of and-ed conditions. */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private final Deque<Boolean> groupNegated = new ArrayDeque<>();
    private final List<UnaryOperator<List<Object>>> post = new ArrayList<>();
    private boolean negateNext;
    private final boolean cached;

    RealmQuery(Store store, Supplier<List<Object>> source) { this(store, source, true); }

    /** Results of a cached query are evaluated again only when the store changes (not for list sources). */
    RealmQuery(Store store, Supplier<List<Object>> source, boolean cached) {
        this.store = store;
        this.source = source;
        this.cached = cached;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Object>>> newGroup() {
        List<List<Predicate<Object>>> g = new ArrayList<>();
        g.add(new ArrayList<>());
        return g;
    }

    private static Predicate<Object> eval(List<List<Predicate<Object>>> g) {
        return o -> g.stream().anyMatch(and -> and.stream().allMatch(p -> p.test(o)));
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        if (negateNext) { p = p.negate(); negateNext = false; }
        List<List<Predicate<Object>>> g = groups.peek();
        g.get(g.size() - 1).add(p);
        return this;
    }

    /** Values reached by a field path; a null link yields null, a to-many link yields each element's value. */
    static List<Object> values(Object o, String path) {
        List<Object> out = new ArrayList<>();
        collect(o, path.split("\\."), 0, out);
        return out;
    }

    private static void collect(Object o, String[] parts, int i, List<Object> out) {
        Object v = o == null ? null : Store.read(o, parts[i]);
        if (i == parts.length - 1 || v == null) out.add(v);
        else if (v instanceof List) for (Object e : (List<?>) v) collect(e, parts, i + 1, out);
        else collect(v, parts, i + 1, out);
    }

    private RealmQuery<E> any(String path, Predicate<Object> test) {
        return add(o -> values(o, path).stream().anyMatch(test));
    }

    static boolean same(Object a, Object b, boolean caseSensitive) {
        if (a == null || b == null) return a == b;
        if (a instanceof Number && b instanceof Number) return compare(a, b) == 0;
        if (a instanceof String && !caseSensitive) return ((String) a).equalsIgnoreCase(b.toString());
        return a.equals(b);
    }

    @SuppressWarnings("unchecked")
    static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float)
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    private RealmQuery<E> eq(String f, Object v, boolean cs) { return any(f, x -> same(x, v, cs)); }

    public RealmQuery<E> equalTo(String fieldName, String value) { return eq(fieldName, value, true); }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) { return eq(fieldName, value, casing != Case.INSENSITIVE); }

    public RealmQuery<E> equalTo(String fieldName, Integer value) { return eq(fieldName, value, true); }

    public RealmQuery<E> equalTo(String fieldName, Long value) { return eq(fieldName, value, true); }

    public RealmQuery<E> equalTo(String fieldName, Double value) { return eq(fieldName, value, true); }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) { return eq(fieldName, value, true); }

    public RealmQuery<E> equalTo(String fieldName, Date value) { return eq(fieldName, value, true); }

    private RealmQuery<E> anyOf(String f, Object[] vals) {
        return any(f, x -> Arrays.stream(vals).anyMatch(v -> same(x, v, true)));
    }

    public RealmQuery<E> in(String fieldName, String[] values) { return anyOf(fieldName, values); }

    public RealmQuery<E> in(String fieldName, Integer[] values) { return anyOf(fieldName, values); }

    public RealmQuery<E> in(String fieldName, Long[] values) { return anyOf(fieldName, values); }

    private RealmQuery<E> text(String f, String v, Case casing, int mode) {
        boolean ci = casing == Case.INSENSITIVE;
        String w = ci ? v.toLowerCase(Locale.ROOT) : v;
        return any(f, x -> {
            if (!(x instanceof String)) return false;
            String s = ci ? ((String) x).toLowerCase(Locale.ROOT) : (String) x;
            return mode == 0 ? s.contains(w) : s.startsWith(w);
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) { return text(fieldName, value, Case.SENSITIVE, 0); }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) { return text(fieldName, value, casing, 0); }

    public RealmQuery<E> beginsWith(String fieldName, String value) { return text(fieldName, value, Case.SENSITIVE, 1); }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) { return text(fieldName, value, casing, 1); }

    public RealmQuery<E> lessThan(String fieldName, Date value) { return any(fieldName, x -> x != null && compare(x, value) < 0); }

    public RealmQuery<E> isNull(String fieldName) { return any(fieldName, Objects::isNull); }

    public RealmQuery<E> isNotNull(String fieldName) { return any(fieldName, Objects::nonNull); }

    /** Empty string, list or backlink. */
    public RealmQuery<E> isEmpty(String fieldName) {
        return any(fieldName, x -> x instanceof String ? ((String) x).isEmpty() : x instanceof Collection && ((Collection<?>) x).isEmpty());
    }

    public RealmQuery<E> isNotEmpty(String fieldName) { not(); return isEmpty(fieldName); }

    public RealmQuery<E> and() { return this; }

    public RealmQuery<E> or() { groups.peek().add(new ArrayList<>()); return this; }

    public RealmQuery<E> not() { negateNext = true; return this; }

    public RealmQuery<E> beginGroup() {
        groupNegated.push(negateNext);
        negateNext = false;
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        Predicate<Object> p = eval(groups.pop());
        negateNext = groupNegated.pop();
        return add(p);
    }

    public RealmQuery<E> sort(String fieldName) { return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING}); }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) { return sort(new String[]{fieldName}, new Sort[]{sortOrder}); }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    /** Stable sort; nulls first in ascending order. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        Comparator<Object> c = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String f = fieldNames[i];
            Comparator<Object> k = (a, b) -> compare(first(a, f), first(b, f));
            c = c.thenComparing(sortOrders[i] == Sort.DESCENDING ? k.reversed() : k);
        }
        Comparator<Object> order = c;
        post.add(l -> { l.sort(order); return l; });
        return this;
    }

    /** Keeps the first object of each distinct value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        post.add(l -> {
            List<Object> out = new ArrayList<>(), seen = new ArrayList<>();
            for (Object o : l) {
                Object v = first(o, fieldName);
                if (seen.stream().noneMatch(s -> same(s, v, true))) { seen.add(v); out.add(o); }
            }
            return out;
        });
        return this;
    }

    private static Object first(Object o, String path) {
        List<Object> v = values(o, path);
        return v.isEmpty() ? null : v.get(0);
    }

    private Supplier<List<Object>> runner() {
        if (groups.size() != 1) throw new IllegalStateException("Missing endGroup()");
        Predicate<Object> where = eval(new ArrayList<>(groups.peek()));
        List<UnaryOperator<List<Object>>> ops = new ArrayList<>(post);
        return () -> {
            List<Object> l = new ArrayList<>();
            for (Object o : source.get()) if ((store == null || store.isLive(o)) && where.test(o)) l.add(o);
            for (UnaryOperator<List<Object>> op : ops) l = op.apply(l);
            return l;
        };
    }

    public RealmResults<E> findAll() { return new RealmResults<>(store, runner(), cached); }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<Object> l = runner().get();
        return l.isEmpty() ? null : (E) l.get(0);
    }

    public long count() { return runner().get().size(); }
}
