<%@ page contentType="text/html; charset=UTF-8" %>
<!DOCTYPE html>
<html>
<head><title>view</title></head>
<body>
<p>${data}</p>
<p>${id}</p>
<p>${cust}</p>
</body>
</html>
