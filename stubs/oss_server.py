# Stand-in for the Aliyun OSS service: stores each PUT body at DIR/BUCKET/KEY and answers its MD5 as the ETag.
import hashlib, http.server, os, sys, urllib.parse


class Handler(http.server.BaseHTTPRequestHandler):

	def do_PUT(self):
		body = self.rfile.read(int(self.headers.get('Content-Length', 0)))
		path = os.path.join(sys.argv[2], urllib.parse.unquote(self.path.split('?')[0]).lstrip('/'))
		os.makedirs(os.path.dirname(path), exist_ok=True)
		with open(path, 'wb') as f:
			f.write(body)
		self.send_response(200)
		self.send_header('ETag', '"' + hashlib.md5(body).hexdigest() + '"')
		self.end_headers()


server = http.server.HTTPServer(('localhost', int(sys.argv[1])), Handler)
print(server.server_address[1], flush=True)
server.serve_forever()
