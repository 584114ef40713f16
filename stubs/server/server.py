#!/usr/bin/env python3
"""Server stand-in: a plain local replacement for the monitoring server the app talks to.

The real server commands GPS trackers and is not rebuilt here. This one only serves the endpoints
that the app's jobs call, so that the app's own code can run against this machine:

  * REST under /api_v1/ (JSON, session cookie set by POST /api_v1/login; 401 without it),
  * a WebSocket at /messages that pushes the last points of the company's units and new
    notifications (unit positions move along their track points on a timer),
  * placeholder SVG icons under /static/.
  * a placeholder PNG for any map tile z/x/y path (the tile servers are outside hosts; their https
    requests reach this stand-in through the JVM's proxy setting and end here in TLS with tiles.pem).

Everything comes from a JSON data file loaded at start (data.json beside this file by default).
What the app changes is kept in memory for the run only. Python 3.11, standard library only.

    python3 stubs/server/server.py PORT [DATA_FILE]      # listens on 127.0.0.1:PORT

A route is one function registered with @route(METHOD, PATH_REGEX); see the "Routes" section.
"""
import base64
import colorsys
import hashlib
import json
import math
import os
import queue
import re
import secrets
import socketserver
import ssl
import struct
import sys
import threading
import time
import uuid
import zlib
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

COOKIE = "session"
WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
USER_KEYS = ("id", "email", "name", "phone", "timezone", "details", "lang", "role", "photos",
             "need_change_password", "properties")
UNIT_KEYS = ("id", "company_id", "icon", "imei", "name", "phonenumber", "phonenumber2",
             "terminal_type", "type", "custom_fields", "videos")
EARTH_R = 6371000.0


class ApiError(Exception):
    """Any non-2xx answer; the body is the ErrorBody the app parses: {code, field, message}."""

    def __init__(self, status, code, message, field=""):
        super().__init__(message)
        self.status, self.body = status, {"code": code, "field": field, "message": message}


# ---------------------------------------------------------------------------------------------
# Geometry and time helpers
# ---------------------------------------------------------------------------------------------

def distance_m(a, b):
    """Haversine distance in metres between [lat, lon] points."""
    la1, lo1, la2, lo2 = map(math.radians, (a[0], a[1], b[0], b[1]))
    h = math.sin((la2 - la1) / 2) ** 2 + math.cos(la1) * math.cos(la2) * math.sin((lo2 - lo1) / 2) ** 2
    return 2 * EARTH_R * math.asin(math.sqrt(h))


def bearing(a, b):
    la1, lo1, la2, lo2 = map(math.radians, (a[0], a[1], b[0], b[1]))
    y = math.sin(lo2 - lo1) * math.cos(la2)
    x = math.cos(la1) * math.sin(la2) - math.sin(la1) * math.cos(la2) * math.cos(lo2 - lo1)
    return (math.degrees(math.atan2(y, x)) + 360) % 360


def local_xy(points):
    """Equirectangular projection to metres around the first point (fine for small zones)."""
    lat0 = math.radians(points[0][0])
    return [(math.radians(p[1]) * EARTH_R * math.cos(lat0), math.radians(p[0]) * EARTH_R) for p in points]


def zone_measures(z):
    """(area m², perimeter m) of a geozone from its geometry, type and width."""
    g, kind, w = z.get("geometry") or [], (z.get("type") or {}).get("key"), z.get("width") or 0
    if kind == "circle" and g:
        return math.pi * w * w, 2 * math.pi * w
    if len(g) < 2:
        return 0.0, 0.0
    if kind == "line":
        length = sum(distance_m(g[i], g[i + 1]) for i in range(len(g) - 1))
        return length * w, 2 * length
    xy = local_xy(g)
    area = abs(sum(xy[i][0] * xy[i - 1][1] - xy[i - 1][0] * xy[i][1] for i in range(len(xy)))) / 2
    return area, sum(distance_m(g[i - 1], g[i]) for i in range(len(g)))


def inside_zone(z, p):
    g, kind = z.get("geometry") or [], (z.get("type") or {}).get("key")
    if kind == "circle" and g:
        return distance_m(g[0], p) <= (z.get("width") or 0)
    if kind != "polygon" or len(g) < 3:
        return False
    hit, j = False, len(g) - 1
    for i in range(len(g)):
        (yi, xi), (yj, xj) = g[i][:2], g[j][:2]
        if (yi > p[0]) != (yj > p[0]) and p[1] < (xj - xi) * (p[0] - yi) / (yj - yi) + xi:
            hit = not hit
        j = i
    return hit


def company_tz(company):
    """Company timezone key like "UTC+03:00" -> tzinfo (the app sets its default zone from it)."""
    m = re.search(r"([+-])(\d{1,2}):?(\d{2})?", (company.get("timezone") or {}).get("key") or "")
    if not m:
        return timezone.utc
    off = timedelta(hours=int(m.group(2)), minutes=int(m.group(3) or 0))
    return timezone(-off if m.group(1) == "-" else off)


def fmt_time(epoch, tz):
    """The app's wire date format, "yyyy-MM-dd HH:mm:ss", in the company's zone."""
    return datetime.fromtimestamp(epoch, tz).strftime("%Y-%m-%d %H:%M:%S")


def project(value, fields):
    """Keep only the FieldsListRequest fields; "a.b" keeps b inside a (and a's "key", when a is a
    ComplexField). In a list of objects, "a.b" keeps attribute b of each item, or the items whose
    "key" is b (custom_fields.x)."""
    tree = {}
    for f in fields:
        node = tree
        for part in f.split("."):
            node = node.setdefault(part, {})

    def cut(v, sub):
        if not sub:
            return v
        if isinstance(v, dict):
            # a dictionary value (ComplexField) keeps its key, as every model keeps its id
            return {k: cut(v[k], sub.get(k, {})) for k in v if k in sub or k == "key"}
        if isinstance(v, list):
            if any(isinstance(i, dict) and i.get("key") in sub for i in v):
                return [i for i in v if isinstance(i, dict) and i.get("key") in sub]
            return [cut(i, sub) for i in v]
        return v
    tree.setdefault("id", {})  # every model needs its id
    return cut(value, tree)


# ---------------------------------------------------------------------------------------------
# State: the data file plus what changes during the run
# ---------------------------------------------------------------------------------------------

class Store:
    def __init__(self, path, port):
        with open(path, encoding="utf-8") as f:
            self.d = json.load(f)
        self.port = port
        self.lock = threading.RLock()
        self.sessions = {}          # cookie token -> user id
        self.subscribers = {}       # websocket id -> (session token, queue of messages)
        self.notifications = []     # NotificationFromServer dicts generated during the run
        self.recoveries = []        # password recovery requests (e-mail, time)
        self.photos = {}            # uploaded avatar id -> JPEG bytes
        self.invites = []           # company invitations sent from the profile
        self.password_changed = set()  # ids of users who changed their password in this run
        self.orders = []            # top-up orders (bill_create_order); the bank is not reached
        self.inside = {}            # (unit id, zone id) -> bool, for geozone events
        self.last_fired = {}        # (event id, unit id) -> epoch
        self.started = now = time.time()
        sim = self.d.get("sim", {})
        self.tick_seconds, self.speedup = sim.get("tick_seconds", 5), sim.get("speedup", 1)
        self.pos = {}               # unit id -> live last point
        for u in self.d["units"]:
            lp, track = u.get("last_point", {}), u.get("track") or []
            start = track[0] if track else [lp.get("lat", 0.0), lp.get("lon", 0.0)]
            self.pos[u["id"]] = {
                "lat": lp.get("lat", start[0]), "lon": lp.get("lon", start[1]),
                "angle": lp.get("angle", bearing(track[0], track[1]) if len(track) > 1 else 0),
                "speed": lp.get("speed", 0), "moving": bool(lp.get("moving")) and len(track) > 1,
                "ignition": lp.get("ignition", False), "time": now - 60 * lp.get("minutes_ago", 0),
                "address": lp.get("address", start[2] if len(start) > 2 else ""),
                "seg": 0, "frac": 0.0, "sensors": [dict(s) for s in u.get("sensors", [])]}
        for z in self.d["geozones"]:
            area, perimeter = zone_measures(z)
            z.setdefault("area", round(area, 1))
            z.setdefault("perimeter", round(perimeter, 1))
        for u in self.d["units"]:  # initial geozone membership, so only later crossings fire
            for z in self.of_company(self.d["geozones"], u["company_id"]):
                self.inside[(u["id"], z["id"])] = inside_zone(z, self.latlon(u["id"]))

    # --- look-ups ---------------------------------------------------------------------------
    def find(self, coll, key, value):
        return next((x for x in self.d[coll] if x.get(key) == value), None)

    def of_company(self, items, company_id):
        return [x for x in items if x.get("company_id") == company_id]

    def latlon(self, unit_id):
        p = self.pos[unit_id]
        return [p["lat"], p["lon"]]

    def company_json(self, c):
        b, now = dict(c.get("billing") or {}), self.started
        tariff = dict(b.get("tariff") or {})
        units = len(self.of_company(self.d["units"], c["id"]))
        tariff.update(units=units, total=units * tariff.get("price", 0))
        tz = company_tz(c)
        valid_to = now + 86400 * b.pop("valid_days", 0)
        b.update(company_id=c["id"], tariff=tariff, valid_to=fmt_time(valid_to, tz),
                 valid_from=fmt_time(valid_to - 86400 * tariff.get("length", 30), tz))
        return {"id": c["id"], "name": c.get("name"), "timezone": c.get("timezone"), "billing": b}

    def user_json(self, user):
        out = {k: user[k] for k in USER_KEYS if k in user}
        out.update(_approved=True, is_approved=True,
                   approved_accounts=[{"userProviderId": user["email"], "type": "EMAIL"}],
                   active_company=self.company_json(self.find("companies", "id", user["active_company_id"])),
                   companies=[self.company_json(self.find("companies", "id", c)) for c in user["company_ids"]])
        return out

    def unit_json(self, u):
        return {k: u[k] for k in UNIT_KEYS if k in u}

    # --- WebSocket messages (shapes of the app's web_socket models) -------------------------
    def last_point(self, u):
        """LastPoint: {"unit_id", "unit_name", "columns": [MessageColumn{key,name,value,group,type}]}."""
        p = self.pos[u["id"]]
        tz = company_tz(self.find("companies", "id", u["company_id"]))

        def col(key, name, value, typ, group="main"):
            return {"key": key, "name": name, "value": value, "group": group, "type": typ}
        cols = [col("_marker_latlon", "Coordinates", [round(p["lat"], 6), round(p["lon"], 6)], "latlon"),
                col("_angle", "Course", round(p["angle"]), "angle"),
                col("_datepoint", "Time", fmt_time(p["time"], tz), "datetime"),
                col("unit_name", "Object", u.get("name"), "string"),
                col("datepoint", "Time", fmt_time(p["time"], tz), "datetime"),
                col("driver", "Driver", next((f["value"] for f in u.get("custom_fields", []) if f["key"] == "driver"), "-"), "string"),
                col("speed", "Speed, km/h", p["speed"], "speed", "gps"),
                col("address", "Address", p["address"], "address", "gps"),
                col("ignition", "Ignition", "Вкл" if p["ignition"] else "Выкл", "ignition", "sensors")]
        return {"unit_id": u["id"], "unit_name": u.get("name"), "columns": cols + p["sensors"]}

    def hello_messages(self, company_id):
        """What a newly connected socket gets: all last points, then the recent notifications."""
        msgs = [{"list": [self.last_point(u) for u in self.of_company(self.d["units"], company_id)]}]
        recent = [n for n in self.notifications if n["companyId"] == company_id][-50:]
        if recent:
            msgs.append({"notifications": recent})
        return msgs

    def publish(self, company_id, message):
        """Queue a message for every socket whose user is now in that company."""
        for token, q in list(self.subscribers.values()):
            user = self.find("users", "id", self.sessions.get(token))
            if user and user["active_company_id"] == company_id:
                q.put(message)

    def notify_change(self, company_id, objects, obj_id, operation, user_id=""):
        """Notify {objects, id, operation}: the app refetches units/geozones/commands or me.
        For routes that change data (later jobs)."""
        c = self.find("companies", "id", company_id)
        self.publish(company_id, {"notify": {
            "id": obj_id, "msg": f"{objects} {operation}", "objects": objects, "user_id": user_id,
            "hidden": False, "operation": operation, "time": fmt_time(time.time(), company_tz(c))}})

    def add_notification(self, event, unit, msg):
        p = self.pos[unit["id"]]
        n = {"id": str(uuid.uuid4()), "companyId": unit["company_id"], "latitude": round(p["lat"], 6),
             "longitude": round(p["lon"], 6), "msg": msg, "templateId": event["id"],
             "templateName": event.get("name"), "templateTypeKey": event.get("type_key"),
             "templateTypeName": event.get("type_name"), "time": int(time.time() * 1000),
             "unitId": unit["id"], "unitName": unit.get("name"), "name": event.get("name")}
        self.notifications.append(n)
        del self.notifications[:-500]
        self.publish(unit["company_id"], {"notifications": [n]})

    # --- the timer: move units along their tracks, fire notification events -----------------
    def advance(self, u, meters):
        p, track = self.pos[u["id"]], u["track"]
        while True:
            a, b = track[p["seg"]], track[(p["seg"] + 1) % len(track)]
            seg = max(distance_m(a, b), 0.01)
            left = seg * (1 - p["frac"])
            if meters < left:
                p["frac"] += meters / seg
                break
            meters -= left
            p["seg"], p["frac"] = (p["seg"] + 1) % len(track), 0.0
            if len(b) > 2:
                p["address"] = b[2]
        p["lat"] = a[0] + (b[0] - a[0]) * p["frac"]
        p["lon"] = a[1] + (b[1] - a[1]) * p["frac"]
        p["angle"], p["time"] = bearing(a, b), time.time()

    def tick(self):
        with self.lock:
            for u in self.d["units"]:
                p = self.pos[u["id"]]
                if not p["moving"]:
                    continue
                meters = p["speed"] / 3.6 * self.tick_seconds * self.speedup
                self.advance(u, meters)
                for s in p["sensors"]:
                    if s.get("type") == "mileage":
                        s["value"] = round(s["value"] + meters / 1000, 2)
                self.publish(u["company_id"], self.last_point(u))
                self.fire_events(u)

    def fire_events(self, u):
        p, now, crossings = self.pos[u["id"]], time.time(), []
        for z in self.of_company(self.d["geozones"], u["company_id"]):
            now_in = inside_zone(z, [p["lat"], p["lon"]])
            if now_in != self.inside.get((u["id"], z["id"])):
                self.inside[(u["id"], z["id"])] = now_in
                crossings.append((z, now_in))
        for ev in self.of_company(self.d["notification_events"], u["company_id"]):
            if ev.get("unit_ids") and u["id"] not in ev["unit_ids"]:
                continue
            values = {"unit": u.get("name"), "speed": p["speed"], "address": p["address"],
                      "limit": ev.get("limit", 0)}
            if ev["kind"] == "geozone":
                for z, now_in in crossings:
                    tpl = ev["msg_in"] if now_in else ev["msg_out"]
                    self.add_notification(ev, u, tpl.format(zone=z["name"], **values))
            elif ev["kind"] == "speed" and p["speed"] > ev.get("limit", 0):
                if now - self.last_fired.get((ev["id"], u["id"]), 0) >= ev.get("every_seconds", 60):
                    self.last_fired[(ev["id"], u["id"])] = now
                    self.add_notification(ev, u, ev["msg"].format(**values))

    def run_timer(self):
        while True:
            time.sleep(self.tick_seconds)
            try:
                self.tick()
            except Exception as e:  # keep the timer alive; show what went wrong
                print("timer error:", repr(e), file=sys.stderr)


STORE = None
ROUTES = []  # (method, compiled path regex, needs session, function)


def route(method, pattern, auth=True):
    """Register fn(req) -> JSON-able body (status 200) or (status, body). Raise ApiError to refuse."""
    def deco(fn):
        ROUTES.append((method, re.compile(pattern + r"\Z"), auth, fn))
        return fn
    return deco


# ---------------------------------------------------------------------------------------------
# Routes
# ---------------------------------------------------------------------------------------------

@route("POST", r"/api_v1/login", auth=False)
def login(req):
    """LoginRequest {userProviderId, provider_key, password}. provider_key is "EMAIL" from the login
    screen and "EMAIL_PASSWORD" from the 401 re-login of AuthInterceptor."""
    b = req.json()
    email, password = (b.get("userProviderId") or "").strip().lower(), b.get("password") or ""
    if b.get("provider_key") not in ("EMAIL", "EMAIL_PASSWORD"):
        raise ApiError(400, 4003, "Unsupported sign-in method", "provider_key")
    if not email:
        raise ApiError(400, 4000, "Enter your e-mail", "userProviderId")
    if not password:
        raise ApiError(400, 4000, "Enter your password", "password")
    user = next((u for u in STORE.d["users"] if u["email"].lower() == email), None)
    if not user or user["password"] != password:
        raise ApiError(400, 4001, "Wrong e-mail or password", "password")
    token = secrets.token_urlsafe(24)
    STORE.sessions[token] = user["id"]
    req.set_cookie = f"{COOKIE}={token}; Path=/; HttpOnly"
    return {}


@route("PUT", r"/api_v1/logout")
def logout(req):
    STORE.sessions.pop(req.token, None)
    req.set_cookie = f"{COOKIE}=; Path=/; Max-Age=0"
    return {}


@route("POST", r"/api_v1/recovery", auth=False)
def recovery(req):
    """RecoveryRequest {user_provider_id, type: "EMAIL"}: no mail is sent; the request is logged."""
    b = req.json()
    email = (b.get("user_provider_id") or "").strip().lower()
    if b.get("type", "EMAIL") != "EMAIL":
        raise ApiError(400, 4003, "Unsupported recovery method", "type")
    if not any(u["email"].lower() == email for u in STORE.d["users"]):
        raise ApiError(404, 4040, "No user with this e-mail", "user_provider_id")
    STORE.recoveries.append({"email": email, "time": time.time()})
    print(f"recovery: a reset link would be mailed to {email}", file=sys.stderr)
    return {}


@route("GET", r"/api_v1/servers", auth=False)
def servers(req):
    """ServersResponse {servers: [Server{name, host, port, block, message{title, text}}]};
    an entry with "self": true stands for this stand-in (127.0.0.1 and its port)."""
    out = []
    for s in STORE.d.get("servers", []):
        s = dict(s)
        if s.pop("self", False):
            s.update(host="127.0.0.1", port=STORE.port)
        out.append(s)
    return {"servers": out}


@route("GET", r"/api_v1/me")
def me(req):
    return STORE.user_json(req.user)


@route("POST", r"/api_v1/unitsgroup/list")
def units_groups(req):
    ids = {u["id"] for u in STORE.of_company(STORE.d["units"], req.company_id)}
    groups = [dict(g, units=[x for x in g.get("units", []) if x["id"] in ids])
              for g in STORE.of_company(STORE.d["units_groups"], req.company_id)]
    return req.listing(groups)


@route("POST", r"/api_v1/units/list")
def units_list(req):
    return req.listing([STORE.unit_json(u) for u in STORE.of_company(STORE.d["units"], req.company_id)])


@route("GET", r"/api_v1/units")
def unit_by_id(req):
    """GET units?ids=ID -> one UnitFromServer (the app calls it after a socket notify)."""
    return STORE.unit_json(req.one("units", req.query.get("ids")))


@route("POST", r"/api_v1/terminals/list")
def terminals(req):
    """TerminalsListRequest {companies: [{id}], conditions: [{field, value}]}."""
    b = req.json()
    items = STORE.of_company(STORE.d["terminals"], req.company_id)
    if b.get("companies"):
        wanted = {c.get("id") for c in b["companies"]}
        items = [t for t in items if t["company_id"] in wanted]
    for cond in b.get("conditions") or []:
        field, value = cond.get("field") or "imei", cond.get("value")
        if value is not None:
            items = [t for t in items if str(t.get(field, "")) == str(value)]
    return {"list": items, "max": len(items)}


@route("GET", r"/api_v1/geozones")
def geozones(req):
    """Bare list of GeoZone; with ?ids=ID one GeoZone (after a socket notify)."""
    if "ids" in req.query:
        return req.one("geozones", req.query["ids"])
    return STORE.of_company(STORE.d["geozones"], req.company_id)


@route("GET", r"/api_v1/properties/(?P<name>[\w-]+)")
def properties(req):
    """List of ComplexField: "event" at the start of a session, "roles" for the profile."""
    if req.match["name"] not in STORE.d["properties"]:
        raise ApiError(404, 4040, "Unknown property", "property")
    return STORE.d["properties"][req.match["name"]]


@route("GET", r"/api_v1/report_templates")
def report_templates(req):
    """List of ReportTemplate, each table pointing back at its template ({"reportTemplate": {id}})."""
    return [dict(t, template_tables=[dict(tt, reportTemplate={"id": t["id"]}) for tt in t.get("template_tables", [])])
            for t in STORE.d["report_templates"] if t.get("company_id") in (req.company_id, None)]


# --- unit card, track playback and chronology ---
# The units' past comes from data.json's "history": each unit with a track drives it (from its first
# point, day by day) at its speed during the company-time trip windows, and stays put in between.

def parse_time(text, tz):
    """The app's wire date "yyyy-MM-dd HH:mm:ss" (company time) -> epoch seconds."""
    try:
        return datetime.strptime(text, "%Y-%m-%d %H:%M:%S").replace(tzinfo=tz).timestamp()
    except (TypeError, ValueError):
        raise ApiError(400, 4000, "Bad date", "from")


def history_trips(u, t_from, t_to):
    """The unit's trips overlapping [t_from, t_to] (never past now): (start, end, points), where a
    point is [t, lat, lon, speed, azimuth, address of its track leg] every history.point_seconds while
    driving."""
    track, speed = u.get("track") or [], (u.get("last_point") or {}).get("speed", 0)
    if len(track) < 2 or not speed:
        return []
    hist, tz = STORE.d["history"], company_tz(STORE.find("companies", "id", u["company_id"]))
    step, t_to = hist.get("point_seconds", 60), min(t_to, time.time())
    loop = [distance_m(track[i], track[(i + 1) % len(track)]) for i in range(len(track))]
    trips, day = [], datetime.fromtimestamp(t_from, tz).replace(hour=0, minute=0, second=0, microsecond=0)
    while day.timestamp() <= t_to:
        driven = 0.0  # metres along the loop since the day's first trip
        for a, b in hist["trips"]:
            start = day.replace(hour=int(a[:2]), minute=int(a[3:])).timestamp()
            end = min(day.replace(hour=int(b[:2]), minute=int(b[3:])).timestamp(), t_to)
            if start >= end:
                continue
            points, t = [], start
            while t <= end:
                d, seg = (driven + (t - start) * speed / 3.6) % sum(loop), 0
                while d > loop[seg]:
                    d, seg = d - loop[seg], seg + 1
                p, q, f = track[seg], track[(seg + 1) % len(track)], d / max(loop[seg], 0.01)
                points.append([t, round(p[0] + (q[0] - p[0]) * f, 6), round(p[1] + (q[1] - p[1]) * f, 6),
                               float(speed), round(bearing(p, q), 1), p[2] if len(p) > 2 else ""])
                t += step
            driven += (end - start) * speed / 3.6
            if end >= t_from and start <= t_to:
                trips.append((start, end, [x for x in points if t_from <= x[0] <= t_to] or points[-1:]))
        day += timedelta(days=1)
    return trips


def track_json(u, b):
    """TrackResponse; a point's time is the company's wall-clock time counted as UTC seconds (the app
    shows track times formatted in UTC)."""
    tz = company_tz(STORE.find("companies", "id", u["company_id"]))
    trips = history_trips(u, parse_time(b.get("from"), tz), parse_time(b.get("to"), tz))
    shift = tz.utcoffset(None).total_seconds()
    return {"unit_id": u["id"], "unit_name": u.get("name"), "color": "#1E88E5",
            "columns": [{"key": "unit_name", "value": u.get("name")}],
            "values": [{"style": "speed_40", "points": [[p[0] + shift] + p[1:5] for p in pts]} for _, _, pts in trips]}


def requested_units(req, b):
    ids = [x.get("id") for x in b.get("units") or []]
    for g in b.get("groups") or []:
        group = req.one("units_groups", g.get("id"))
        ids += [x["id"] for x in group.get("units", [])]
    return [req.one("units", i) for i in ids]


@route("POST", r"/api_v1/fasttracks")
def fasttracks(req):
    """TrackRequest -> one TrackResponse (the first requested unit's track over the period)."""
    b = req.json()
    units = requested_units(req, b)
    if not units:
        raise ApiError(400, 4000, "No units", "units")
    return track_json(units[0], b)


@route("POST", r"/api_v1/fasttracks_group")
def fasttracks_group(req):
    """TrackRequest with groups -> a TrackResponse for each unit."""
    b = req.json()
    return [track_json(u, b) for u in requested_units(req, b)]


@route("POST", r"/api_v1/monitoring_extra")
def monitoring_extra(req):
    """MonitoringExtraRequest {units: [{id}]} -> MonitoringExtra list: the unit's today so far."""
    out = []
    for x in req.json().get("units") or []:
        u = req.one("units", x.get("id"))
        tz = company_tz(STORE.find("companies", "id", u["company_id"]))
        midnight = datetime.now(tz).replace(hour=0, minute=0, second=0, microsecond=0).timestamp()
        trips = history_trips(u, midnight, time.time())
        km = sum(distance_m(p[1:3], q[1:3]) for _, _, pts in trips for p, q in zip(pts, pts[1:])) / 1000
        out.append({"key": "today", "name": "Today", "value": f"{km:.1f} km", "columns": [
            {"key": "trips", "name": "Trips", "value": len(trips), "group": "main"},
            {"key": "mileage", "name": "Mileage, km", "value": round(km, 2), "group": "main"}]})
    return out


def chronology_report(req, table):
    """ReportRequest for a chronology table: one row per trip and per stay between them, from the
    same history as the unit's track."""
    b = req.json()
    u = requested_units(req, b)[0]
    tz = company_tz(STORE.find("companies", "id", u["company_id"]))
    t_from, t_to = parse_time(b.get("from"), tz), parse_time(b.get("to"), tz)
    rows, trips = [], history_trips(u, t_from, t_to)
    for i, (start, end, pts) in enumerate(trips):
        km = sum(distance_m(p[1:3], q[1:3]) for p, q in zip(pts, pts[1:])) / 1000
        rows.append({"_type_chronology": "trips", "chronology_type": "Trip", "unit_name": u.get("name"),
                     "_start_time_chronology": fmt_time(start, tz), "date_begin": fmt_time(start, tz),
                     "_date_from": fmt_time(start, tz),
                     "_date_to": fmt_time(end, tz), "_sum_datepoint": end - start, "_sum_distance": round(km, 3),
                     "last_address": pts[-1][5], "_marker_latlon": pts[0][1:3],
                     "chronology_information": f"{km:.1f} km"})
        stay_end = trips[i + 1][0] if i + 1 < len(trips) else min(t_to, time.time())
        if stay_end > end:
            rows.append({"_type_chronology": "stays", "chronology_type": "Stay", "unit_name": u.get("name"),
                         "_start_time_chronology": fmt_time(end, tz), "date_begin": fmt_time(end, tz),
                         "_date_from": fmt_time(end, tz),
                         "_date_to": fmt_time(stay_end, tz), "_sum_datepoint": stay_end - end,
                         "last_address": pts[-1][5], "_marker_latlon": pts[-1][1:3]})
    for n, r in enumerate(rows, 1):
        r["№"] = n
    # Numbered, with the start under a key the table shows (keys starting with "_" are the app's, hidden).
    columns = [{"key": k, "name": n} for k, n in (("№", "№"), ("chronology_type", "Event"), ("date_begin", "Start"),
                                                  ("last_address", "Address"), ("chronology_information", "Information"))]
    return {"unit_id": u["id"], "unit_name": u.get("name"),
            "report": {"name": table["name"], "key": "chronology", "columns": columns, "max_rows": len(rows), "rows": rows}}


# --- commands to trackers ---

@route("POST", r"/api_v1/commands_templates/list")
def command_templates(req):
    return req.listing(STORE.of_company(STORE.d["command_templates"], req.company_id))


@route("POST", r"/api_v1/commands/list")
def commands_list(req):
    """The company's sent commands, newest first (kept in memory: none until the app sends some)."""
    return req.listing(STORE.of_company(STORE.d.setdefault("commands", []), req.company_id)[::-1])


@route("GET", r"/api_v1/commands")
def command_by_id(req):
    """GET commands?ids=ID -> one Command (the app calls it after a socket notify)."""
    STORE.d.setdefault("commands", [])
    return req.one("commands", req.query.get("ids"))


@route("POST", r"/api_v1/commands_bulk")
def commands_bulk(req):
    """PostCommandsRequest {company_id, imeis, template{id, params_values[{key,value}]}} -> the new
    Commands, one a unit, WAITING: no tracker answers here."""
    b = req.json()
    t = b.get("template") or {}
    tpl = STORE.find("command_templates", "id", t.get("id"))
    if b.get("company_id") != req.company_id or not tpl or tpl.get("company_id") != req.company_id:
        raise ApiError(404, 4040, "Unknown template", "template")
    units = [next((u for u in STORE.of_company(STORE.d["units"], req.company_id) if u.get("imei") == imei), None)
             for imei in b.get("imeis") or []]
    if not units or None in units:
        raise ApiError(400, 4000, "Choose the company's units", "imeis")
    values = {p.get("key"): p.get("value", "") for p in t.get("params_values") or []}
    missing = [p for p in tpl.get("params") or [] if not values.get(p)]
    if missing:
        raise ApiError(400, 4000, "Fill in " + ", ".join(missing), "params_values")
    text = re.sub(r"\{(\w+)\}", lambda m: values.get(m.group(1), m.group(0)), tpl.get("command_template") or "")
    created = fmt_time(time.time(), company_tz(STORE.find("companies", "id", req.company_id)))
    out = []
    for u in units:
        c = {"id": str(uuid.uuid4()), "answer": None, "command": text, "company_id": req.company_id,
             "imei": u["imei"], "sent_time": None, "created": created, "status": "WAITING",
             "template": {"id": tpl["id"], "is_default": False, "name": tpl.get("name"),
                          "params_values": [{"key": k, "value": v} for k, v in values.items()]},
             "user_id": req.user["id"]}
        STORE.d.setdefault("commands", []).append(c)
        out.append(c)
    return out


# --- phone as a tracker: phone check, support request, tracker server ---

CODE_REQUESTS = {}     # phone -> who asked for its check code, when, how
SUPPORT_REQUESTS = []  # support requests sent during the run


def phone_digits(phone):
    return "".join(c for c in str(phone or "") if c.isdigit())


@route("POST", r"/api_v1/ask_approve_code")
def ask_approve_code(req):
    """AskApproveCodeRequest {userProviderId: phone, provider_key: "PHONE"}: no SMS is sent; the
    code to type is the data file's "phone_check" code. The phone is remembered as asked for."""
    phone = (req.json().get("userProviderId") or "").strip()
    if not phone.startswith("+") or len(phone_digits(phone)) < 10:
        raise ApiError(400, 4000, "Wrong phone number format", "userProviderId")
    CODE_REQUESTS[phone] = {"user_id": req.user["id"], "time": time.time(), "by": "sms"}
    return {}


@route("POST", r"/api_v1/ask_approve_code_voice")
def ask_approve_code_voice(req):
    """The same request answered by a voice call that tells the code."""
    ask_approve_code(req)
    CODE_REQUESTS[req.json()["userProviderId"].strip()]["by"] = "call"
    return {}


@route("POST", r"/api_v1/approve_code")
def approve_code(req):
    """ApproveCodeRequest {userProviderId: phone, provider_key, code}: right only for a phone asked
    for by this user and the data file's code; the phone is then the user's approved phone."""
    b = req.json()
    phone, code = (b.get("userProviderId") or "").strip(), str(b.get("code") or "")
    asked = CODE_REQUESTS.get(phone)
    if not asked or asked["user_id"] != req.user["id"]:
        raise ApiError(400, 4002, "No code was requested for this phone", "userProviderId")
    if code != STORE.d["phone_check"]["code"]:
        raise ApiError(400, 4001, "Wrong code", "code")
    del CODE_REQUESTS[phone]
    req.user.setdefault("approved_phones", []).append(phone)
    return {}


@route("POST", r"/api_v1/support")
def support(req):
    """SupportRequest {subject, body}: kept in memory (a real server would open a ticket)."""
    b = req.json()
    subject, body = (b.get("subject") or "").strip(), (b.get("body") or "").strip()
    if not subject or not body:
        raise ApiError(400, 4000, "Subject and text are required", "subject" if not subject else "body")
    SUPPORT_REQUESTS.append({"user": req.user["email"], "subject": subject, "body": body,
                                   "time": time.time()})
    print(f"support request from {req.user['email']}: {subject}", file=sys.stderr, flush=True)
    return {}


@route("GET", r"/", auth=False)
def tracker_point(req):
    """The tracker server the phone reports to (the terminal settings' server, here this address):
    GET /?id=IMEI&lat&lon&timestamp&batt&heading&accuracy&speed&alert. A point of a known terminal
    is stored and becomes the last point of the phone's unit (made on its first point)."""
    q = req.query
    terminal = STORE.find("terminals", "imei", q.get("id"))
    if not terminal:
        raise ApiError(404, 4040, "Unknown terminal", "id")
    try:
        lat, lon = float(q["lat"]), float(q["lon"])
    except (KeyError, ValueError):
        raise ApiError(400, 4000, "lat and lon are required", "lat")
    point = {k: q[k] for k in ("timestamp", "batt", "heading", "accuracy", "speed", "alert") if k in q}
    point.update(lat=lat, lon=lon)
    terminal.setdefault("points", []).append(point)
    unit = STORE.find("units", "imei", terminal["imei"])
    created = unit is None
    if created:
        unit = {"id": "un-" + terminal["id"], "company_id": terminal["company_id"], "imei": terminal["imei"],
                "name": "Phone +" + terminal["imei"], "phonenumber": "+" + terminal["imei"], "track": []}
        STORE.d["units"].append(unit)
    p = STORE.pos.setdefault(unit["id"], {"moving": False, "ignition": False, "address": "", "sensors": [],
                                          "seg": 0, "frac": 0.0})
    ts = float(q.get("timestamp") or time.time() * 1000) / 1000
    p.update(lat=lat, lon=lon, angle=float(q.get("heading") or 0), speed=float(q.get("speed") or 0), time=ts)
    if created:
        STORE.notify_change(unit["company_id"], "units", unit["id"], "POST")
    STORE.publish(unit["company_id"], STORE.last_point(unit))
    return {}


# --- profile, company, billing ---

@route("PUT", r"/api_v1/me")
def update_me(req):
    """Some of {email, password, name} (profile) or {properties: {...}} (settings) -> User."""
    b, user = req.json(), req.user
    if "email" in b:
        email = (b["email"] or "").strip()
        if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
            raise ApiError(400, 4000, "Wrong e-mail", "email")
        if any(u is not user and u["email"].lower() == email.lower() for u in STORE.d["users"]):
            raise ApiError(400, 4002, "This e-mail is taken", "email")
        user["email"] = email
    if "password" in b:  # the profile sends the new password Base64-encoded
        try:
            password = base64.b64decode(b["password"] or "", validate=False).decode()
        except ValueError:
            raise ApiError(400, 4000, "The password is not Base64", "password")
        if len(password) < 6:
            raise ApiError(400, 4000, "The password is too short", "password")
        user["password"] = password
    if "name" in b:
        user["name"] = b["name"] or ""
    if isinstance(b.get("properties"), dict):
        user.setdefault("properties", {}).update(b["properties"])
    return STORE.user_json(user)


@route("POST", r"/api_v1/users/photos")
def upload_photo(req):
    """Multipart with one part "file" (the avatar): it becomes the user's photo -> [{url}]."""
    m = re.search(r"boundary=\"?([^\";]+)", req.headers.get("Content-Type") or "")
    parts = req._raw.split(b"--" + m.group(1).encode()) if m else []
    part = next((x for x in parts if b'name="file"' in x.split(b"\r\n\r\n", 1)[0]), None)
    if part is None:
        raise ApiError(400, 4000, "No file", "file")
    data = part.split(b"\r\n\r\n", 1)[1].rsplit(b"\r\n", 1)[0]
    photo_id = uuid.uuid4().hex
    STORE.photos[photo_id] = data
    req.user["photos"] = [{"url": f"users/photos/{photo_id}.jpg"}]
    return req.user["photos"]


@route("POST", r"/api_v1/company/invite")
def invite(req):
    """InviteRequest {email, role: {key}}: the invitation is kept for the active company."""
    b = req.json()
    email, key = (b.get("email") or "").strip(), (b.get("role") or {}).get("key")
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise ApiError(400, 4000, "Wrong e-mail", "email")
    if key not in [r["key"] for r in STORE.d["properties"].get("roles", [])]:
        raise ApiError(400, 4000, "Unknown role", "role")
    STORE.invites.append({"email": email, "role": key, "company_id": req.company_id, "by": req.user["id"]})
    return {}


@route("POST", r"/api_v1/company/change/(?P<id>[\w-]+)")
def change_company(req):
    """Makes one of the user's companies active. A company marked "password_change_required"
    answers 4030 until the user has changed the password during this run."""
    cid, user = req.match["id"], req.user
    if cid not in user["company_ids"]:
        raise ApiError(403, 4031, "No access to this company", "id")
    company = STORE.find("companies", "id", cid)
    if company.get("password_change_required") and user["id"] not in STORE.password_changed:
        raise ApiError(403, 4030, "Change your password to enter this company", "password")
    user["active_company_id"] = cid
    return {}


@route("PUT", r"/api_v1/change_my_password")
def change_my_password(req):
    """ChangePasswordRequest {password (old), newPassword}."""
    b, user = req.json(), req.user
    if (b.get("password") or "") != user["password"]:
        raise ApiError(400, 4001, "The old password is wrong", "password")
    if len(b.get("newPassword") or "") < 6:
        raise ApiError(400, 4000, "The new password is too short", "newPassword")
    user["password"] = b["newPassword"]
    user["need_change_password"] = False
    STORE.password_changed.add(user["id"])
    return {}


@route("POST", r"/api_v1/bill_transactions")
def bill_transactions(req):
    """GetTransactionsRequest {max_rows, first_row} -> {transactions} of the active company."""
    b = req.json()
    first, rows = int(b.get("first_row") or 0), int(b.get("max_rows") or 30)
    items = STORE.of_company(STORE.d.get("bill_transactions", []), req.company_id)
    return {"transactions": items[first:first + rows]}


@route("POST", r"/api_v1/bill_create_order")
def bill_create_order(req):
    """{amount: "150"} -> the order's form fields, which the app posts to the bank's page. The
    bank is outside this stand-in: the order stays unpaid."""
    try:
        amount = float(req.json().get("amount"))
    except (TypeError, ValueError):
        raise ApiError(400, 4000, "Wrong amount", "amount")
    if amount <= 0:
        raise ApiError(400, 4000, "Wrong amount", "amount")
    order = {"order_id": uuid.uuid4().hex[:12], "merchant": "stand-in", "amount": f"{amount:.2f}",
             "description": f"Top-up of {req.company_id}", "company_id": req.company_id,
             "unix_timestamp": str(int(time.time())), "salt": secrets.token_hex(8), "paid": False}
    STORE.orders.append(order)
    return {k: v for k, v in order.items() if k not in ("company_id", "paid")}


# --- QR: tracker box registration ---

@route("GET", r"/api_v1/dictionaries/(?P<type>[\w-]+)", auth=False)
def dictionaries(req):
    """List of ComplexField of one dictionary (unit_type, timezones, terminal_type, geozone_type, ...). No session needed: the QR
    registration reads unit types and time zones before the user has an account."""
    if req.match["type"] not in STORE.d["dictionaries"]:
        raise ApiError(404, 4040, "Unknown dictionary", "type")
    return STORE.d["dictionaries"][req.match["type"]]


@route("POST", r"/api_v1/boxes/create_unit", auth=False)
def create_box_unit(req):
    """BoxUnitRequest {newCompany, code, company{id}, email, contactType, userName, phone, password,
    timezone, unitName, unitType, companyName}. A box code of the data file's "boxes" becomes a unit
    (once). With newCompany the user (e-mail and password), the company and the unit are created and
    no session is needed; otherwise the signed-in user adds the unit to one of their companies."""
    b = req.json()
    box = STORE.find("boxes", "code", b.get("code"))
    if not box:
        raise ApiError(404, 4041, "Unknown box code", "code")
    if box.get("unit_id"):
        raise ApiError(409, 4090, "This box is already registered", "code")
    if b.get("newCompany"):
        email = (b.get("email") or "").strip().lower()
        if not email or not b.get("password"):
            raise ApiError(400, 4000, "Enter the e-mail and password", "email" if not email else "password")
        if any(u["email"].lower() == email for u in STORE.d["users"]):
            raise ApiError(409, 4091, "A user with this e-mail already exists", "email")
        owner = STORE.d["box_owner"]
        company = {"id": "c-" + uuid.uuid4().hex[:8], "name": b.get("companyName") or email,
                   "timezone": b.get("timezone"), "billing": dict(owner["billing"])}
        user = {"id": "u-" + uuid.uuid4().hex[:8], "email": email, "password": b["password"],
                "name": b.get("userName") or email, "phone": b.get("phone") or "", "timezone": "",
                "details": "", "lang": owner["lang"], "role": owner["role"], "properties": {}, "photos": [],
                "need_change_password": False, "company_ids": [company["id"]], "active_company_id": company["id"]}
        STORE.d["companies"].append(company)
        STORE.d["users"].append(user)
        company_id = company["id"]
    else:
        req.require_session()
        company_id = (b.get("company") or {}).get("id")
        if company_id not in req.user["company_ids"]:
            raise ApiError(403, 4030, "No access to this company", "company")
    unit = {"id": "un-" + uuid.uuid4().hex[:8], "company_id": company_id, "name": b.get("unitName") or box["imei"],
            "imei": box["imei"], "phonenumber": "", "phonenumber2": "", "type": b.get("unitType"),
            "terminal_type": box["terminal_type"], "custom_fields": [], "videos": []}
    lp = box["last_point"]
    STORE.pos[unit["id"]] = {"lat": lp["lat"], "lon": lp["lon"], "angle": 0, "speed": 0, "moving": False,
                             "ignition": False, "time": time.time(), "address": lp.get("address", ""),
                             "seg": 0, "frac": 0.0, "sensors": []}
    STORE.d["units"].append(unit)
    box["unit_id"] = unit["id"]
    return {}


# --- finance dashboard ---

@route("GET", r"/api_v1/finance")
def finance(req):
    """The company's finance report (ReportResponse): the company's name as group_name and one row
    a unit of the company (unit_name, company_name, terminal_type, imei, phonenumber, phonenumber2)."""
    company = STORE.find("companies", "id", req.company_id) or {}
    rows = [{"unit_name": u.get("name"), "company_name": company.get("name"),
             "terminal_type": (u.get("terminal_type") or {}).get("value"), "imei": u.get("imei"),
             "phonenumber": u.get("phonenumber"), "phonenumber2": u.get("phonenumber2")}
            for u in STORE.of_company(STORE.d["units"], req.company_id)]
    return {"group_name": company.get("name"), "report": {"rows": rows}}

# --- unit video ---
# A unit's cameras are its "video_cameras" custom field ("1,2"); each channel streams from the
# data file's "video_server" under the unit's video device id. Those streams are outside hosts:
# nothing here plays them.

def unit_field(unit, key):
    return next((f.get("value") for f in unit.get("custom_fields") or [] if f.get("key") == key), None)


@route("POST", r"/api_v1/videos")
def videos(req):
    """VideosRequest {units: [{id}]} -> List<UnitVideo> [{stream, url}] of the units' channels."""
    out = []
    for holder in req.json().get("units") or []:
        unit = req.one("units", holder.get("id"))
        device = unit_field(unit, "video_device_id") or unit["id"]
        for channel in (unit_field(unit, "video_cameras") or "").split(","):
            if channel.strip():
                out.append({"stream": channel.strip(),
                            "url": f"{STORE.d['video_server']}/{device}/{channel.strip()}"})
    return out


@route("PATCH", r"/api_v1/units/(?P<id>[\w-]+)")
def patch_unit(req):
    """PatchUnitRequest {custom_fields: [{key, value}]} -> the UnitFromServer with those fields set."""
    unit = req.one("units", req.match["id"])
    fields = unit.setdefault("custom_fields", [])
    for change in req.json().get("custom_fields") or []:
        if not change.get("key"):
            raise ApiError(400, 4000, "A custom field needs a key", "custom_fields")
        field = next((f for f in fields if f.get("key") == change["key"]), None)
        if field is None:
            fields.append({"key": change["key"], "name": change.get("name") or change["key"],
                           "value": change.get("value")})
        else:
            field["value"] = change.get("value")
    return STORE.unit_json(unit)

# --- reports: table reports, their files, heat map, tracks of a period ---------
# The data file's tracks hold no times. "report_history" says when the units drove them: on each
# of the last "days" days, a trip starts at "first_trip" (company time) and then every
# "trip_every_minutes", and drives the whole track at the unit's speed, forward then back. Report
# tables, report files and the heat map are computed from those trips (a unit's track, chronology and
# extras from "history", in the unit card's block above).

def unit_trips(u, start, end):
    """Trips of unit u that start at or after start and are over by end (and by now):
    [{"from", "to", "points": [[epoch, lat, lon, speed, azimuth, address]]}]."""
    track, h = u.get("track") or [], STORE.d.get("report_history", {})
    if len(track) < 2:
        return []
    tz = company_tz(STORE.find("companies", "id", u["company_id"]))
    base = (u.get("last_point") or {}).get("speed") or h.get("default_speed", 40)
    today = datetime.fromtimestamp(STORE.started, tz).replace(hour=0, minute=0, second=0, microsecond=0)
    trips, end = [], min(end, time.time())
    for day in range(h.get("days", 14), -1, -1):
        midnight = today - timedelta(days=day)
        hh, mm = map(int, h.get("first_trip", "08:00").split(":"))
        every = h.get("trip_every_minutes", 240)
        for n in range((24 * 60 - hh * 60 - mm - 1) // every + 1):
            t = (midnight + timedelta(hours=hh, minutes=mm + n * every)).timestamp()
            path = track if n % 2 == 0 else track[::-1]
            points = []
            for i, p in enumerate(path):
                nxt = path[min(i + 1, len(path) - 1)]
                speed = round(base * (0.8 + 0.1 * ((i * 7 + day + n) % 5)), 1)
                points.append([t, p[0], p[1], speed, round(bearing(p, nxt)), p[2] if len(p) > 2 else ""])
                if i + 1 < len(path):
                    t += distance_m(p, nxt) / (speed / 3.6)
            if points[0][0] >= start and points[-1][0] <= end:
                trips.append({"from": points[0][0], "to": points[-1][0], "points": points})
    return trips


def hms(seconds):
    s = int(round(seconds))
    return f"{s // 3600:02d}:{s % 3600 // 60:02d}:{s % 60:02d}"


def report_rows(key, units, start, end, only_totals, tz):
    """Rows of template table kind key for the units over the period."""
    rows = []
    for u in units:
        trips = unit_trips(u, start, end)
        common = {"_unit_id": u["id"], "unit_name": u.get("name")}
        if key == "chart":
            rows += [dict(common, _datepoint=fmt_time(p[0], tz), speed=p[3]) for t in trips for p in t["points"]]
            continue
        events = []
        for i, t in enumerate(trips):
            pts = t["points"]
            km = sum(distance_m(a[1:3], b[1:3]) for a, b in zip(pts, pts[1:])) / 1000
            events.append(dict(common, kind="trips", start=t["from"], end=t["to"], km=round(km, 2),
                               max_speed=max(p[3] for p in pts), first=pts[0], last=pts[-1]))
            nxt = trips[i + 1] if i + 1 < len(trips) else None
            if nxt and datetime.fromtimestamp(nxt["from"], tz).date() == datetime.fromtimestamp(t["to"], tz).date():
                events.append(dict(common, kind="stays", start=t["to"], end=nxt["from"], km=0.0,
                                   max_speed=0, first=pts[-1], last=pts[-1]))
        if key == "trips":
            events = [e for e in events if e["kind"] == "trips"]
        elif key == "stops":
            events = [e for e in events if e["kind"] == "stays"]
        elif key != "chronology":
            events = []  # nothing in the data file feeds the other tables (fillings, thefts, ...)
        if only_totals:
            if events:
                moving = [e for e in events if e["kind"] == "trips"]
                rows.append(dict(common, count=len(events), distance=round(sum(e["km"] for e in events), 2),
                                 duration=hms(sum(e["end"] - e["start"] for e in events)),
                                 max_speed=max([e["max_speed"] for e in moving] or [0]),
                                 avg_speed=round(sum(e["km"] for e in moving) /
                                                 max(sum(e["end"] - e["start"] for e in moving) / 3600, 1e-9), 1),
                                 _date_from=fmt_time(events[0]["start"], tz), _date_to=fmt_time(events[-1]["end"], tz)))
            continue
        for e in events:
            hours = (e["end"] - e["start"]) / 3600
            rows.append(dict(
                common, event="Trip" if e["kind"] == "trips" else "Stay",
                date_begin=fmt_time(e["start"], tz), date_end=fmt_time(e["end"], tz),
                begin_address=e["first"][5], end_address=e["last"][5], distance=e["km"],
                duration=hms(e["end"] - e["start"]), max_speed=e["max_speed"],
                avg_speed=round(e["km"] / hours, 1) if e["kind"] == "trips" and hours else 0,
                _date_from=fmt_time(e["start"], tz), _date_to=fmt_time(e["end"], tz),
                _marker_latlon=[e["first"][1], e["first"][2]], _marker_icon=e["kind"],
                _type_chronology=e["kind"], _start_time_chronology=fmt_time(e["start"], tz),
                chronology_type="Trip" if e["kind"] == "trips" else "Stay",
                last_address=e["last"][5], _sum_distance=e["km"], _sum_datepoint=round(e["end"] - e["start"])))
            for s in STORE.find("units", "id", e["_unit_id"]).get("sensors", []):
                rows[-1]["sensor_" + s["key"]] = s["value"]
    return rows


REPORT_COLUMNS = {  # template table kind -> its columns: (key, name, group)
    "trips": [("unit_name", "Unit", "main"), ("date_begin", "Start", "main"), ("begin_address", "From", "main"),
              ("date_end", "End", "main"), ("end_address", "To", "main"), ("distance", "Distance, km", "main"),
              ("duration", "Duration", "main"), ("max_speed", "Max speed, km/h", "main")],
    "stops": [("unit_name", "Unit", "main"), ("date_begin", "Start", "main"), ("date_end", "End", "main"),
              ("end_address", "Address", "main"), ("duration", "Duration", "main")],
    "chronology": [("unit_name", "Unit", "main"), ("event", "Event", "main"), ("date_begin", "Start", "main"),
                   ("date_end", "End", "main"), ("end_address", "Address", "main"),
                   ("distance", "Distance, km", "main"), ("duration", "Duration", "main")],
    "chart": [("speed", "Speed, km/h", "main")],
    "totals": [("unit_name", "Unit", "main"), ("count", "Events", "main"), ("distance", "Distance, km", "main"),
               ("duration", "Duration", "main"), ("max_speed", "Max speed, km/h", "main")],
}


def build_report(req):
    """ReportRequest -> ReportResponse {report{name,key,columns,max_rows,rows,possible_columns}, ...}.
    Rows are sorted by sortField (sortDesc), numbered ("№"), then cut to offset/max."""
    b, company = req.json(), STORE.find("companies", "id", req.company_id)
    tz = company_tz(company)
    start, end = parse_time(b.get("from"), tz), parse_time(b.get("to"), tz)
    table_id = ((b.get("template_tables") or [{}])[0]).get("id")
    table = next((tt for t in STORE.of_company(STORE.d["report_templates"], req.company_id)
                  for tt in t.get("template_tables", []) if tt["id"] == table_id), None)
    if not table:
        raise ApiError(404, 4040, "No such template table", "template_tables")
    answer = {}
    if b.get("groups"):
        group = req.one("units_groups", b["groups"][0].get("id"))
        ids = [x["id"] for x in group.get("units", [])]
        answer.update(group_id=group["id"], group_name=group.get("name"))
    else:
        ids = [x.get("id") for x in b.get("units") or []]
        if ids:
            answer.update(unit_id=ids[0], unit_name=req.one("units", ids[0]).get("name"))
    units = [req.one("units", i) for i in ids]
    only_totals = bool(b.get("only_totals")) and table["key"] != "chart"
    rows = report_rows(table["key"], units, start, end, only_totals, tz)
    sensors = {(s["key"], s["name"]) for u in units for s in u.get("sensors", [])}
    possible = [{"key": "avg_speed", "name": "Average speed, km/h", "sensor": False}] + \
        [{"key": "sensor_" + k, "name": n, "sensor": True} for k, n in sorted(sensors)]
    columns = [{"key": k, "name": n, "group_key": g, "is_sortable": True, "is_visible": True, "type": "string"}
               for k, n, g in REPORT_COLUMNS["totals" if only_totals else table["key"]]
               if k != "unit_name" or len(units) > 1]
    if not only_totals and table["key"] != "chart":
        for c in b.get("selected_columns") or []:
            p = next((x for x in possible if x["key"] == c.get("key")), None)
            if p:
                columns.append({"key": p["key"], "name": p["name"], "is_sortable": True, "is_visible": True,
                                "group_key": "sensors" if p["sensor"] else "main", "type": "string"})
    field = b.get("sortField")
    if field:
        value = lambda r: r.get(field)
        rows.sort(key=lambda r: (0, value(r)) if isinstance(value(r), (int, float)) else (1, str(value(r) or "").lower()),
                  reverse=bool(b.get("sortDesc")))
    for n, r in enumerate(rows, 1):
        r["№"] = n
    offset, limit = int(b.get("offset") or 0), b.get("max")
    page = rows[offset:offset + int(limit)] if limit else rows[offset:]
    name = table.get("name") + (" (totals)" if only_totals else "")
    answer["report"] = {"name": name, "key": table["key"], "columns": [{"key": "№", "name": "№"}] + columns,
                        "max_rows": len(rows), "rows": page, "possible_columns": possible}
    return answer


@route("POST", r"/api_v1/report")
def report(req):
    """A chronology table (the unit card's, or the company's) from the tracks' history; the other
    tables from the report history."""
    wanted = {x.get("id") for x in req.json().get("template_tables") or []}
    table = next((tt for t in STORE.d["report_templates"] if t.get("company_id") in (req.company_id, None)
                  for tt in t.get("template_tables", []) if tt["id"] in wanted), None)
    if table and table["key"] == "chronology":
        return chronology_report(req, table)
    if table and table["key"] == "chart":
        return chart_report(req, table)
    return build_report(req)


def pdf_file(lines):
    """A one-page PDF with the lines in Helvetica (the real server renders a styled file)."""
    esc = [l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)").encode("latin-1", "replace").decode("latin-1")
           for l in lines[:60]]
    text = "BT /F1 8 Tf 20 810 Td 10 TL " + " ".join(f"({l}) '" for l in esc) + " ET"
    objs = ["<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R "
            "/Resources << /Font << /F1 5 0 R >> >> >>",
            f"<< /Length {len(text.encode('latin-1'))} >>\nstream\n{text}\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"]
    out, offsets = b"%PDF-1.4\n", []
    for i, o in enumerate(objs, 1):
        offsets.append(len(out))
        out += f"{i} 0 obj\n{o}\nendobj\n".encode("latin-1")
    xref = len(out)
    out += f"xref\n0 {len(objs) + 1}\n0000000000 65535 f \n".encode()
    out += "".join(f"{o:010d} 00000 n \n" for o in offsets).encode()
    out += f"trailer\n<< /Size {len(objs) + 1} /Root 1 0 R >>\nstartxref\n{xref}\n%%EOF\n".encode()
    return out


@route("POST", r"/api_v1/report_(?P<kind>excel|pdf|word)")
def report_file(req):
    """The whole report (all rows) as a file, named in Content-Disposition: Excel as SpreadsheetML
    (.xls), Word as RTF (.rtf), PDF as a plain one-page PDF."""
    body = dict(req.json(), offset=0, max=None)
    req._body = body
    r = build_report(req)["report"]
    cols = [c for c in r["columns"] if not c["key"].startswith("_")]
    table = [[c["name"] for c in cols]] + [[str(row.get(c["key"], "")) for c in cols] for row in r["rows"]]
    kind = req.match["kind"]
    if kind == "pdf":
        data, ext, ctype = pdf_file([r["name"]] + [" | ".join(t) for t in table]), "pdf", "application/pdf"
    elif kind == "word":
        rtf = lambda s: "".join(c if ord(c) < 128 and c not in "\\{}" else f"\\u{ord(c)}?" for c in s)
        data = ("{\\rtf1\\ansi " + rtf(r["name"]) + "\\par " +
                "".join(rtf("\t".join(t)) + "\\par " for t in table) + "}").encode()
        ext, ctype = "rtf", "application/rtf"
    else:
        cell = lambda v: f'<Cell><Data ss:Type="String">{v.replace("&", "&amp;").replace("<", "&lt;")}</Data></Cell>'
        data = ('<?xml version="1.0"?><Workbook xmlns="urn:schemas-microsoft-com:office:spreadsheet" '
                'xmlns:ss="urn:schemas-microsoft-com:office:spreadsheet"><Worksheet ss:Name="Report"><Table>' +
                "".join("<Row>" + "".join(cell(v) for v in t) + "</Row>" for t in table) +
                "</Table></Worksheet></Workbook>").encode()
        ext, ctype = "xls", "application/vnd.ms-excel"
    req.extra_headers = {"Content-Disposition": f"attachment; filename=report_{r['key']}.{ext}"}
    return 200, data, ctype


@route("POST", r"/api_v1/heat_maps")
def heat_maps(req):
    """HeatMapRequest {max_radius} -> [{density, lat, lon}]: the company's track points of the
    history, counted per cell of about max_radius metres."""
    cell = max(float(req.json().get("max_radius") or 100), 1.0) / 111000
    counts = {}
    for u in STORE.of_company(STORE.d["units"], req.company_id):
        for t in unit_trips(u, 0, time.time()):
            for p in t["points"]:
                k = (round(p[1] / cell), round(p[2] / cell))
                counts[k] = counts.get(k, 0) + 1
    return [{"density": n, "lat": round(k[0] * cell, 6), "lon": round(k[1] * cell, 6)} for k, n in counts.items()]


# --- chart report ---

def chart_report(req, table):
    """ReportRequest for a chart table: the requested unit's figures over the period, from the report
    history's trips, one column of values a figure (the app draws them against "datepoint"): speed,
    and is_trip (1 while driving, 0 at the stay after each trip); "trips_intervals" holds each trip
    as [start, end]."""
    b = req.json()
    u = requested_units(req, b)[0]
    tz = company_tz(STORE.find("companies", "id", u["company_id"]))
    points, intervals = [], []
    for t in unit_trips(u, parse_time(b.get("from"), tz), parse_time(b.get("to"), tz)):
        intervals.append([fmt_time(t["from"], tz), fmt_time(t["to"], tz)])
        points += [(p[0], p[3], 1) for p in t["points"]] + [(t["to"] + 1, 0, 0)]
    data = {"datepoint": [fmt_time(p[0], tz) for p in points], "speed": [p[1] for p in points],
            "is_trip": [p[2] for p in points], "trips_intervals": intervals}
    names = {"datepoint": "Time", "speed": "Speed, km/h", "is_trip": "Trip", "trips_intervals": "Trips"}
    return {"unit_id": u["id"], "unit_name": u.get("name"),
            "report": {"name": table["name"], "key": "chart", "max_rows": len(points),
                       "columns": [{"key": k, "name": names[k], "data": v} for k, v in data.items()],
                       "rows": [{"datepoint": d, "speed": v} for d, v in zip(data["datepoint"], data["speed"])],
                       "possible_columns": []}}

# --- map tiles: the tile servers' z/x/y paths, reached through the proxy setting ---

def placeholder_png(size=256, rgb=(0xc8, 0xd8, 0xc0)):
    """One solid square PNG, the same for every tile."""
    def chunk(kind, data):
        return struct.pack(">I", len(data)) + kind + data + struct.pack(">I", zlib.crc32(kind + data))
    rows = b"".join(b"\x00" + bytes(rgb) * size for _ in range(size))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b""))


TILE_PNG = placeholder_png()


@route("GET", r"/(?:[\w.-]+/)*(?P<z>\d+)/(?P<x>\d+)/(?P<y>\d+)(?:\.png)?", auth=False)
def map_tile(req):
    """Any tile server's z/x/y (or z/y/x) tile: a placeholder PNG. The map's tile servers are outside
    hosts; their https requests come through CONNECT (see Handler.do_CONNECT)."""
    return 200, TILE_PNG, "image/png"


# ---------------------------------------------------------------------------------------------
# HTTP plumbing
# ---------------------------------------------------------------------------------------------

def placeholder_svg(name):
    """One solid circle; the name's hash picks the hue, so each icon name keeps its colour."""
    hue = int(hashlib.sha1(name.encode()).hexdigest()[:6], 16) / 0xFFFFFF
    r, g, b = (int(c * 255) for c in colorsys.hsv_to_rgb(hue, 0.65, 0.85))
    return (f'<svg xmlns="http://www.w3.org/2000/svg" width="48" height="48" viewBox="0 0 48 48">'
            f'<circle cx="24" cy="24" r="20" fill="#{r:02x}{g:02x}{b:02x}"/></svg>').encode()


class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "StandIn/1"

    # --- request helpers used by routes -----------------------------------------------------
    def json(self):
        if self._body is None:
            try:
                self._body = json.loads(self._raw) if self._raw.strip() else {}
            except ValueError:
                raise ApiError(400, 4000, "Body is not JSON", "body")
            if not isinstance(self._body, dict):
                raise ApiError(400, 4000, "Body must be a JSON object", "body")
        return self._body

    def listing(self, items):
        """{max, list} answer; honours the request's "fields" when it sends some."""
        fields = self.json().get("fields")
        if fields:
            items = [project(x, fields) for x in items]
        return {"max": len(items), "list": items}

    def one(self, coll, obj_id):
        item = STORE.find(coll, "id", obj_id)
        if not item or item.get("company_id") != self.company_id:
            raise ApiError(404, 4040, "Not found", "ids")
        return item

    # --- dispatch ---------------------------------------------------------------------------
    def do_CONNECT(self):
        """An https request sent through the JVM's proxy setting (https.proxyHost): the tunnel ends
        here, in TLS with this stand-in's own certificate (tiles.pem, which a client must trust),
        and the requests inside it are dispatched as any other. A client that refuses the
        certificate just ends the connection."""
        self.send_response(200, "Connection established")
        self.end_headers()
        try:
            tls = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
            tls.load_cert_chain(os.path.join(os.path.dirname(os.path.abspath(__file__)), "tiles.pem"))
            self.connection = tls.wrap_socket(self.connection, server_side=True)
        except (ssl.SSLError, OSError):
            self.close_connection = True
            return
        self.rfile = self.connection.makefile("rb", self.rbufsize)
        self.wfile = socketserver._SocketWriter(self.connection)

    def do_GET(self): self.dispatch("GET")
    def do_POST(self): self.dispatch("POST")
    def do_PUT(self): self.dispatch("PUT")
    def do_PATCH(self): self.dispatch("PATCH")
    def do_DELETE(self): self.dispatch("DELETE")

    def dispatch(self, method):
        url = urlsplit(self.path)
        self.query = {k: v[0] for k, v in parse_qs(url.query).items()}
        self._body, self.set_cookie, self.user, self.company_id = None, None, None, None
        self.extra_headers = {}  # a route's own headers (a file's Content-Disposition)
        n = int(self.headers.get("Content-Length") or 0)
        self._raw = self.rfile.read(n) if n > 0 else b""  # read always, so keep-alive stays in step
        cookies = dict(c.strip().partition("=")[::2] for c in (self.headers.get("Cookie") or "").split(";"))
        self.token = cookies.get(COOKIE) or None
        try:
            if url.path.startswith("/static/"):
                return self.send(200, placeholder_svg(url.path.rsplit("/", 1)[-1].rsplit(".", 1)[0]),
                                 "image/svg+xml")
            if url.path == "/messages" and method == "GET":
                return self.websocket()
            matches = [(m, r, a, fn) for m, r, a, fn in ROUTES if r.match(url.path)]
            if not matches:
                raise ApiError(404, 4040, "Not found", "path")
            chosen = next((x for x in matches if x[0] == method), None)
            if not chosen:
                raise ApiError(405, 4050, "Method not allowed", "method")
            _, regex, auth, fn = chosen
            self.match = regex.match(url.path).groupdict()
            with STORE.lock:
                if auth:
                    self.require_session()
                result = fn(self)
            status, body, *ctype = result if isinstance(result, tuple) else (200, result)
            self.send(status, body, *ctype)
        except ApiError as e:
            self.send(e.status, e.body)
        except Exception as e:
            self.log_error("internal error: %r", e)
            self.send(500, {"code": 5000, "field": "", "message": "Internal server error"})

    def require_session(self):
        user = STORE.find("users", "id", STORE.sessions.get(self.token)) if self.token else None
        if not user:
            raise ApiError(401, 4010, "Not signed in", "session")
        self.user, self.company_id = user, user["active_company_id"]

    def send(self, status, body, ctype="application/json; charset=UTF-8"):
        data = body if isinstance(body, bytes) else json.dumps(body, ensure_ascii=False).encode()
        self.send_response(status)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(data)))
        if self.set_cookie:
            self.send_header("Set-Cookie", self.set_cookie)
        for name, value in self.extra_headers.items():
            self.send_header(name, value)
        self.end_headers()
        self.wfile.write(data)

    # --- WebSocket (RFC 6455): text frames out, ping/pong/close in --------------------------
    def websocket(self):
        with STORE.lock:
            self.require_session()
        key = self.headers.get("Sec-WebSocket-Key")
        if "websocket" not in (self.headers.get("Upgrade") or "").lower() or not key:
            raise ApiError(400, 4000, "WebSocket upgrade expected", "Upgrade")
        accept = base64.b64encode(hashlib.sha1((key.strip() + WS_GUID).encode()).digest()).decode()
        self.send_response(101)
        self.send_header("Upgrade", "websocket")
        self.send_header("Connection", "Upgrade")
        self.send_header("Sec-WebSocket-Accept", accept)
        self.end_headers()
        self.wfile.flush()
        self.close_connection = True
        ws_id, q, closed, self.wlock = uuid.uuid4().hex, queue.Queue(), threading.Event(), threading.Lock()
        with STORE.lock:
            for m in STORE.hello_messages(self.company_id):
                q.put(m)
            STORE.subscribers[ws_id] = (self.token, q)
        threading.Thread(target=self.ws_reader, args=(closed,), daemon=True).start()
        try:
            while not closed.is_set():
                try:
                    msg = q.get(timeout=1)
                except queue.Empty:
                    if self.token not in STORE.sessions:  # logged out: end the socket
                        self.ws_send(0x8, (1008).to_bytes(2, "big") + b"logged out")
                        break
                    continue
                self.ws_send(0x1, json.dumps(msg, ensure_ascii=False).encode())
        except OSError:
            pass
        finally:
            STORE.subscribers.pop(ws_id, None)
            closed.set()

    def ws_send(self, opcode, payload):
        n = len(payload)
        head = bytes([0x80 | opcode])
        if n < 126:
            head += bytes([n])
        elif n < 65536:
            head += bytes([126]) + n.to_bytes(2, "big")
        else:
            head += bytes([127]) + n.to_bytes(8, "big")
        with self.wlock:
            self.wfile.write(head + payload)
            self.wfile.flush()

    def ws_reader(self, closed):
        """Reads client frames: answers ping with pong, close with close; text is ignored."""
        def read(n):
            data = self.rfile.read(n)
            if len(data) < n:
                raise ConnectionError("socket closed")
            return data
        try:
            while not closed.is_set():
                b1, b2 = read(2)
                opcode, masked, n = b1 & 0x0F, b2 & 0x80, b2 & 0x7F
                if n == 126:
                    n = int.from_bytes(read(2), "big")
                elif n == 127:
                    n = int.from_bytes(read(8), "big")
                if not masked:  # clients must mask their frames
                    self.ws_send(0x8, (1002).to_bytes(2, "big"))
                    break
                mask = read(4)
                payload = bytes(c ^ mask[i % 4] for i, c in enumerate(read(n)))
                if opcode == 0x8:
                    self.ws_send(0x8, payload[:2])
                    break
                if opcode == 0x9:
                    self.ws_send(0xA, payload)
        except (OSError, ValueError, ConnectionError):
            pass
        finally:
            closed.set()


def main():
    global STORE
    if len(sys.argv) < 2:
        sys.exit("usage: server.py PORT [DATA_FILE]")
    port = int(sys.argv[1])
    path = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")
    STORE = Store(path, port)
    threading.Thread(target=STORE.run_timer, daemon=True).start()
    httpd = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    httpd.daemon_threads = True
    print(f"stand-in server on http://127.0.0.1:{port}/ (data: {path})", file=sys.stderr, flush=True)
    try:
        httpd.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
