#!/usr/bin/env python3
"""Stand-in for the app's remote services, on one small HTTP server (port 8765, or $STUB_PORT).

- POST /translate  form text, from, to -> {"result": translation}. Machine translation can't be had:
  the reply is computed from a small glossary per language, words it doesn't know stay as they are;
  a request without text, or with an unknown language, answers {"error": ...} with status 400.
- POST /ocr        picture bytes -> {"result": text}, handed on to Debian's tesseract-ocr;
  {"error": ...} when tesseract can't read it.
- POST /feedback   form text -> {"result": "ok"}; keeps what it gets in feedback.txt beside this file
  (or $STUB_FEEDBACK); GET /feedback lists it.

Usage: python3 stubs/server.py [command ...]  serves until stopped, or while the command runs and
then exits with the command's status.
"""
import json, os, re, subprocess, sys, threading
from http.server import ThreadingHTTPServer, BaseHTTPRequestHandler
from urllib.parse import parse_qs

LANGS = ("zh", "en", "san")
# Each row holds one word in zh, en and san.
GLOSSARY = [
    ("你好", "hello", "नमस्ते"),
    ("谢谢", "thank you", "धन्यवादः"),
    ("朋友", "friend", "मित्रम्"),
    ("老师", "teacher", "गुरुः"),
    ("学生", "student", "छात्रः"),
    ("书", "book", "पुस्तकम्"),
    ("水", "water", "जलम्"),
    ("太阳", "sun", "सूर्यः"),
    ("月亮", "moon", "चन्द्रः"),
    ("爱", "love", "प्रेम"),
    ("和平", "peace", "शान्तिः"),
    ("知识", "knowledge", "ज्ञानम्"),
]
FEEDBACK = os.environ.get("STUB_FEEDBACK", os.path.join(os.path.dirname(os.path.abspath(__file__)), "feedback.txt"))


def translate(text, src, dst):
    if not text.strip():
        raise ValueError("没有要翻译的文本")
    if dst not in LANGS or src not in LANGS + ("auto",):
        raise ValueError("不支持的语言")
    sources = LANGS if src == "auto" else (src,)
    pairs = [(row[LANGS.index(s)], row[LANGS.index(dst)]) for row in GLOSSARY for s in sources]
    pairs.sort(key=lambda p: -len(p[0]))  # longest first, so "thank you" wins over shorter words
    pattern = "|".join(re.escape(w) if not w.isascii() else r"\b" + re.escape(w) + r"\b" for w, _ in pairs)
    table = {w.lower(): t for w, t in pairs}
    return re.sub(pattern, lambda m: table[m.group(0).lower()], text, flags=re.IGNORECASE)


def ocr(data):
    run = subprocess.run(["tesseract", "stdin", "stdout"], input=data, capture_output=True, timeout=60)
    text = run.stdout.decode("utf-8", "replace").strip()
    if run.returncode != 0:
        raise ValueError("无法识别图片")
    if not text:
        raise ValueError("图片中没有识别到文字")
    return text


class Handler(BaseHTTPRequestHandler):
    def reply(self, status, body):
        data = json.dumps(body, ensure_ascii=False).encode()
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        if self.path != "/feedback":
            return self.reply(404, {"error": "not found"})
        lines = open(FEEDBACK, encoding="utf-8").read().splitlines() if os.path.exists(FEEDBACK) else []
        self.reply(200, {"result": lines})

    def do_POST(self):
        body = self.rfile.read(int(self.headers.get("Content-Length", 0)))
        form = lambda: {k: v[0] for k, v in parse_qs(body.decode("utf-8")).items()}
        try:
            if self.path == "/translate":
                f = form()
                result = translate(f.get("text", ""), f.get("from", "auto"), f.get("to", ""))
            elif self.path == "/ocr":
                result = ocr(body)
            elif self.path == "/feedback":
                text = form().get("text", "").strip()
                if not text:
                    raise ValueError("反馈内容为空")
                with open(FEEDBACK, "a", encoding="utf-8") as out:
                    out.write(text.replace("\n", " ") + "\n")
                result = "ok"
            else:
                return self.reply(404, {"error": "not found"})
        except (ValueError, subprocess.TimeoutExpired) as e:
            return self.reply(400, {"error": str(e)})
        self.reply(200, {"result": result})

    def log_message(self, *args):
        pass


def main():
    server = ThreadingHTTPServer(("127.0.0.1", int(os.environ.get("STUB_PORT", 8765))), Handler)
    if len(sys.argv) == 1:
        print("stub server on port %d" % server.server_port, flush=True)
        server.serve_forever()
    threading.Thread(target=server.serve_forever, daemon=True).start()
    sys.exit(subprocess.call(sys.argv[1:]))


if __name__ == "__main__":
    main()
