#!/usr/bin/env python3
"""Stand-in for the app's PHP server, which can't be had here: serves get_edu_chapters.php,
get_edu_topics.php and get_edu_detail.php on 127.0.0.1 from data.json beside this file.
Usage: python3 stubs/server.py [port]   (8000 by default)"""
import json, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from pathlib import Path
from urllib.parse import parse_qs, urlsplit

DATA = json.loads((Path(__file__).parent / "data.json").read_text())
# path: (table, the id the query selects by, the fields the job's Product maps)
TOPIC = ["view_count", "likes", "topic_id", "topic_title", "like_flag", "fav_flag"]
ROUTES = {
    "/get_edu_chapters.php": ("units", "sub_id", ["unit_id", "unit_title"]),
    "/get_edu_topics.php": ("topics", "unit_id", TOPIC),
    "/get_edu_detail.php": ("topics", "topic_id", TOPIC + ["description"]),
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlsplit(self.path)
        table, key, fields = ROUTES.get(url.path, ("", "", []))
        wanted = parse_qs(url.query).get(key)
        rows = [row for row in DATA.get(table, []) if wanted and row[key] == wanted[0]]
        if not rows:
            return self.send_error(404)
        body = json.dumps({"products": [{f: row[f] for f in fields} for row in rows]}).encode()
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8000), Handler).serve_forever()
