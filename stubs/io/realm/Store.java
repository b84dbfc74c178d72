// Part of the in-memory stand-in for Realm Java (whose storage engine is native Android code): one
// store per Realm file name, holding the managed model instances themselves, table by model class.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.*;
import java.time.*;
import java.util.*;
import java.util.concurrent.locks.ReentrantLock;

final class Store {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, Meta> METAS = new HashMap<>();

    final Map<Class<?>, List<Object>> tables = new HashMap<>();
    final Set<Object> live = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Map<Class<?>, Map<Object, Object>> pkIndex = new HashMap<>();
    final ReentrantLock writeLock = new ReentrantLock();
    volatile long version;
    private Map<Class<?>, List<Object>> savedTables;
    private Map<Object, Object[]> savedValues;

    static synchronized Store get(String name) { return STORES.computeIfAbsent(name, n -> new Store()); }

    static synchronized boolean drop(String name) { return STORES.remove(name) != null; }

    /** The store holding {@code o}, or null if {@code o} is not (or no longer) managed. */
    static Store of(Object o) {
        List<Store> all;
        synchronized (Store.class) { all = new ArrayList<>(STORES.values()); }
        for (Store s : all) synchronized (s) { if (s.live.contains(o)) return s; }
        return null;
    }

    synchronized boolean isLive(Object o) { return live.contains(o); }

    static boolean dead(Object o) { return o instanceof RealmObject && ((RealmObject) o).realm$deleted; }

    static boolean everManaged(Object o) { return dead(o) || of(o) != null; }

    // ---- model metadata (fields by reflection) ----

    static final class Meta {
        final List<Field> fields = new ArrayList<>();    // persisted fields
        final List<Field> backlinks = new ArrayList<>();  // @LinkingObjects fields
        final Map<String, Field> byName = new HashMap<>();
        Field pk;
    }

    static synchronized Meta meta(Class<?> c) {
        Meta m = METAS.get(c);
        if (m != null) return m;
        m = new Meta();
        for (Class<?> k = c; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass())
            for (Field f : k.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Ignore.class)
                        || f.isSynthetic() || m.byName.containsKey(f.getName())) continue;
                f.setAccessible(true);
                m.byName.put(f.getName(), f);
                if (f.isAnnotationPresent(LinkingObjects.class)) { m.backlinks.add(f); continue; }
                m.fields.add(f);
                if (f.isAnnotationPresent(PrimaryKey.class)) m.pk = f;
            }
        METAS.put(c, m);
        return m;
    }

    static Field field(Class<?> c, String name) {
        Field f = meta(c).byName.get(name);
        if (f == null) throw new IllegalArgumentException("Field '" + name + "' does not exist in " + c.getSimpleName());
        return f;
    }

    static Object read(Object o, String name) {
        try { return field(o.getClass(), name).get(o); } catch (IllegalAccessException e) { throw new RealmException(name, e); }
    }

    static void write(Object o, Field f, Object v) {
        if (v == null && f.getType().isPrimitive()) return;
        try { f.set(o, v); } catch (IllegalAccessException e) { throw new RealmException(f.getName(), e); }
    }

    static void write(Object o, String name, Object v) { Field f = field(o.getClass(), name); write(o, f, scalar(v, f.getType())); }

    static Class<?> elementType(Field f) {
        Type t = f.getGenericType();
        if (t instanceof ParameterizedType) {
            Type a = ((ParameterizedType) t).getActualTypeArguments()[0];
            if (a instanceof WildcardType) a = ((WildcardType) a).getUpperBounds()[0];
            if (a instanceof Class) return (Class<?>) a;
        }
        return Object.class;
    }

    static <T> T newInstance(Class<T> c) {
        try {
            Constructor<T> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) { throw new RealmException("Cannot create " + c.getName(), e); }
    }

    // ---- table access ----

    synchronized List<Object> rows(Class<?> c) { return new ArrayList<>(tables.getOrDefault(c, Collections.emptyList())); }

    private static Object key(Object pk) { return pk instanceof Number ? (Object) ((Number) pk).longValue() : pk; }

    private Object pkOf(Object o) { Field f = meta(o.getClass()).pk; return f == null ? null : key(read(o, f.getName())); }

    synchronized Object findByPk(Class<?> c, Object pk) {
        return pkIndex.getOrDefault(c, Collections.emptyMap()).get(key(pk));
    }

    synchronized void add(Object o) {
        tables.computeIfAbsent(o.getClass(), k -> new ArrayList<>()).add(o);
        live.add(o);
        if (meta(o.getClass()).pk != null) pkIndex.computeIfAbsent(o.getClass(), k -> new HashMap<>()).put(pkOf(o), o);
        version++;
        for (Field f : meta(o.getClass()).fields)   // managed objects always have their lists
            if (List.class.isAssignableFrom(f.getType()) && read(o, f.getName()) == null) write(o, f, new RealmList<>(this));
        for (Field f : meta(o.getClass()).backlinks) {
            String link = f.getAnnotation(LinkingObjects.class).value();
            Class<?> src = elementType(f);
            write(o, f, new RealmResults<>(this, () -> {
                List<Object> out = new ArrayList<>();
                for (Object s : rows(src)) {
                    Object v = read(s, link);
                    if (v == o || (v instanceof List && ((List<?>) v).stream().anyMatch(e -> e == o))) out.add(s);
                }
                return out;
            }, true));
        }
    }

    /** Removes objects; links to them are cleared at commit. */
    synchronized void delete(Collection<?> objects) {
        Set<Object> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Object o : objects) if (live.remove(o)) {
            gone.add(o);
            if (o instanceof RealmObject) ((RealmObject) o).realm$deleted = true;
            if (meta(o.getClass()).pk != null) pkIndex.get(o.getClass()).remove(pkOf(o));
        }
        for (List<Object> t : tables.values()) t.removeIf(gone::contains);
        version++;
    }

    void delete(Object o) { delete(Collections.singletonList(o)); }

    synchronized void deleteAll(Class<?> c) { delete(rows(c)); }

    // ---- transactions: a snapshot of every managed object's values is kept for rollback ----

    void begin() {
        if (inTransaction()) throw new IllegalStateException("The Realm is already in a write transaction.");
        writeLock.lock();
        synchronized (this) {
            savedTables = new HashMap<>();
            savedValues = new IdentityHashMap<>();
            for (Map.Entry<Class<?>, List<Object>> e : tables.entrySet()) {
                savedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
                for (Object o : e.getValue()) {
                    List<Field> fs = meta(o.getClass()).fields;
                    Object[] vals = new Object[fs.size() * 2];
                    for (int i = 0; i < fs.size(); i++) {
                        vals[2 * i] = read(o, fs.get(i).getName());
                        if (vals[2 * i] instanceof List) vals[2 * i + 1] = new ArrayList<>((List<?>) vals[2 * i]);
                    }
                    savedValues.put(o, vals);
                }
            }
            version++;
        }
    }

    void commit() {
        try {
            synchronized (this) {
                // Unmanaged objects set into managed links or lists are copied in, as Realm does.
                Map<Object, Object> done = new IdentityHashMap<>();
                for (Object o : new ArrayList<>(live))
                    for (Field f : meta(o.getClass()).fields) {
                        Object v = read(o, f.getName());
                        if (v instanceof RealmModel && !live.contains(v))
                            write(o, f, dead(v) ? null : copyIn(v, true, done));
                        else if (v instanceof List) {
                            ((List<?>) v).removeIf(e -> e instanceof RealmModel && dead(e));
                            for (ListIterator<Object> it = ((List<Object>) v).listIterator(); it.hasNext(); ) {
                                Object e = it.next();
                                if (e instanceof RealmModel && !live.contains(e)) it.set(copyIn(e, true, done));
                            }
                        }
                    }
                savedTables = null;
                savedValues = null;
                version++;
            }
        } finally { writeLock.unlock(); }
    }

    @SuppressWarnings("unchecked")
    void cancel() {
        try {
            synchronized (this) {
                for (Object o : live) if (!savedValues.containsKey(o) && o instanceof RealmObject) ((RealmObject) o).realm$deleted = true;
                tables.clear();
                tables.putAll(savedTables);
                live.clear();
                live.addAll(savedValues.keySet());   // first, so that refilled lists take their elements as they are
                pkIndex.clear();
                for (Map.Entry<Object, Object[]> e : savedValues.entrySet()) {
                    Object o = e.getKey();
                    Object[] vals = e.getValue();
                    List<Field> fs = meta(o.getClass()).fields;
                    for (int i = 0; i < fs.size(); i++) {
                        Object v = vals[2 * i];
                        if (v instanceof List) { ((List<Object>) v).clear(); ((List<Object>) v).addAll((List<Object>) vals[2 * i + 1]); }
                        write(o, fs.get(i), v);
                    }
                    if (o instanceof RealmObject) ((RealmObject) o).realm$deleted = false;
                    if (meta(o.getClass()).pk != null) pkIndex.computeIfAbsent(o.getClass(), k -> new HashMap<>()).put(pkOf(o), o);
                }
                savedTables = null;
                savedValues = null;
                version++;
            }
        } finally { writeLock.unlock(); }
    }

    boolean inTransaction() { return writeLock.isHeldByCurrentThread(); }

    // ---- copying in and out ----

    /** Copies an unmanaged object graph into the store; with update, objects with an existing primary key are overwritten. */
    synchronized Object copyIn(Object src, boolean update, Map<Object, Object> done) {
        if (src == null) return null;
        if (live.contains(src)) {   // a list set on a managed object becomes a managed list, as in Realm
            for (Field f : meta(src.getClass()).fields) {
                Object v = read(src, f.getName());
                if (v instanceof List && !(v instanceof RealmList && ((RealmList<?>) v).store == this)) {
                    RealmList<Object> l = new RealmList<>(this);
                    for (Object e : (List<?>) v) l.add(e instanceof RealmModel ? copyIn(e, update, done) : e);
                    write(src, f, l);
                }
            }
            return src;
        }
        Object got = done.get(src);
        if (got != null) return got;
        Class<?> c = src.getClass();
        Meta m = meta(c);
        Object target = null;
        if (m.pk != null) {
            target = findByPk(c, read(src, m.pk.getName()));
            if (target != null && !update)
                throw new RealmException("Primary key value already exists: " + read(src, m.pk.getName()));
        }
        boolean fresh = target == null;
        if (fresh) target = newInstance(c);
        done.put(src, target);
        for (Field f : m.fields) {
            Object v = read(src, f.getName());
            if (v instanceof RealmModel) v = copyIn(v, update, done);
            else if (List.class.isAssignableFrom(f.getType())) {   // a null list becomes an empty one
                RealmList<Object> l = new RealmList<>(this);
                if (v != null) for (Object e : (List<?>) v) l.add(e instanceof RealmModel ? copyIn(e, update, done) : e);
                v = l;
            }
            write(target, f, v);
        }
        if (fresh) add(target);
        return target;
    }

    // ---- JSON import (keys are field names) ----

    synchronized Object fromJson(Class<?> c, JSONObject j) throws JSONException {
        Meta m = meta(c);
        Object target = null;
        if (m.pk != null && j.has(m.pk.getName()))
            target = findByPk(c, scalar(j.get(m.pk.getName()), m.pk.getType()));
        boolean fresh = target == null;
        if (fresh) target = newInstance(c);
        for (Field f : m.fields) {
            // keys are field names, or their lower_case_with_underscores form (as the app writes parked orders)
            String key = j.has(f.getName()) ? f.getName() : f.getName().replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase(Locale.ROOT);
            if (!j.has(key)) continue;
            Object raw = j.get(key), v;
            if (raw == JSONObject.NULL) v = List.class.isAssignableFrom(f.getType()) ? new RealmList<>(this) : null;
            else if (RealmModel.class.isAssignableFrom(f.getType())) v = fromJson(f.getType(), (JSONObject) raw);
            else if (List.class.isAssignableFrom(f.getType())) {
                RealmList<Object> l = new RealmList<>(this);
                JSONArray a = (JSONArray) raw;
                Class<?> et = elementType(f);
                for (int i = 0; i < a.length(); i++)
                    l.add(RealmModel.class.isAssignableFrom(et) ? fromJson(et, a.getJSONObject(i)) : scalar(a.get(i), et));
                v = l;
            } else v = scalar(raw, f.getType());
            write(target, f, v);
        }
        if (fresh) add(target);
        return target;
    }

    /** Converts a JSON or loosely typed value to a field type. */
    static Object scalar(Object v, Class<?> t) {
        if (v == null || v == JSONObject.NULL) return null;
        if (t == String.class) return v.toString();
        if (t == Date.class) {
            if (v instanceof Date) return v;
            if (v instanceof Number) return new Date(((Number) v).longValue());
            String s = v.toString();
            if (s.matches("-?\\d+")) return new Date(Long.parseLong(s));
            if (s.startsWith("/Date(")) return new Date(Long.parseLong(s.replaceAll("^/Date\\((-?\\d+).*", "$1")));
            try { return Date.from(OffsetDateTime.parse(s.replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2")).toInstant()); } catch (DateTimeException ignored) { }
            try { return Date.from(LocalDateTime.parse(s).toInstant(ZoneOffset.UTC)); } catch (DateTimeException ignored) { }
            return Date.from(LocalDate.parse(s).atStartOfDay().toInstant(ZoneOffset.UTC));
        }
        if (t == boolean.class || t == Boolean.class) return v instanceof Boolean ? v : Boolean.parseBoolean(v.toString());
        if (!(t.isPrimitive() || Number.class.isAssignableFrom(t))) return v;
        Number n = v instanceof Number ? (Number) v : Double.valueOf(v.toString());
        if (t == int.class || t == Integer.class) return n.intValue();
        if (t == long.class || t == Long.class) return n.longValue();
        if (t == double.class || t == Double.class) return n.doubleValue();
        if (t == float.class || t == Float.class) return n.floatValue();
        if (t == short.class || t == Short.class) return n.shortValue();
        if (t == byte.class || t == Byte.class) return n.byteValue();
        return v;
    }
}
