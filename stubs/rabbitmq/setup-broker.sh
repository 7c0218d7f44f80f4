#!/bin/sh
# Sets up this machine's RabbitMQ (Debian's rabbitmq-server) as the two brokers that the app's
# rabbitmq/CommonKit.java declares: starts it when it doesn't answer, then adds (again, harmlessly)
# their virtual hosts, users, passwords and permissions, their topic exchanges and the platform
# queues the app publishes to (the platform's own side consumes those). The app reaches it through
# the setting -Dmq.url=amqp://127.0.0.1:5672.
set -e
if ! rabbitmqctl -q status >/dev/null 2>&1; then
  rabbitmq-server -detached
fi
i=0
until rabbitmqctl -q await_startup --timeout 5 >/dev/null 2>&1; do
  i=$((i + 1))
  [ "$i" -lt 60 ] || { echo "rabbitmq-server did not start" >&2; exit 1; }
  sleep 1
done
broker() { # vhost user password
  rabbitmqctl -q list_vhosts | grep -qx "$1" || rabbitmqctl -q add_vhost "$1"
  rabbitmqctl -q add_user "$2" "$3" >/dev/null 2>&1 || rabbitmqctl -q change_password "$2" "$3"
  rabbitmqctl -q set_permissions -p "$1" "$2" '.*' '.*' '.*'
}
broker terminal '<SHARE_MQ_USERNAME>' '<SHARE_MQ_PASSWORD>'
broker AllinPay '<ALLINPAY_MQ_USERNAME>' '<ALLINPAY_MQ_PASSWORD>'
defs=$(mktemp)
queues=""
for q in platform.order platform.login terminal.login terminal.logout simulator.login platform.charge terminal.charge; do
  queues="$queues{\"name\":\"$q\",\"vhost\":\"terminal\",\"durable\":true,\"auto_delete\":false,\"arguments\":{}},"
done
cat > "$defs" <<JSON
{"exchanges":[
 {"name":"shareTerminal","vhost":"terminal","type":"topic","durable":true,"auto_delete":false,"internal":false,"arguments":{}},
 {"name":"allinpaynotify","vhost":"AllinPay","type":"topic","durable":true,"auto_delete":false,"internal":false,"arguments":{}}],
 "queues":[$queues
 {"name":"platform.order","vhost":"AllinPay","durable":true,"auto_delete":false,"arguments":{}}]}
JSON
chmod 644 "$defs"
rabbitmqctl -q import_definitions "$defs" >/dev/null
rm -f "$defs"
